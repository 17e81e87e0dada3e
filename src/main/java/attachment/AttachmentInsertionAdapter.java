/*
 * Writes an AttachmentItem into remark_attachment: c() gives an insert statement with seven
 * parameters and e() binds the item's fields to them in column order.
 */
package attachment;

import q2.i_2;
import q2.r_2;

import u2.f_2;

public final class AttachmentInsertionAdapter extends i_2 {
  public AttachmentInsertionAdapter(r_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // nullif turns an id of 0 into NULL while any other id is kept (id 12 stays 12); OR REPLACE
    // makes a row that conflicts on a unique key replace the existing one.
    return "INSERT OR REPLACE INTO `remark_attachment` (`id`,`inspection_id`,`breakdown_id`,`category_id`,`component_id`,`name`,`attachment_path`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 statement, Object item) {
    AttachmentItem entity = (AttachmentItem) item;
    // Positions 1 to 7 follow the column list in c(), so reordering only one side would write
    // values into the wrong columns.
    statement.H(1, entity.id);
    statement.H(2, entity.inspectionId);
    statement.H(3, entity.breakDownId);
    statement.H(4, entity.categoryId);
    statement.H(5, entity.componentId);
    if (entity.name == null) {
      statement.f0(6);
    } else {
      statement.t(6, entity.name);
    }

    if (entity.attachmentPath == null) {
      statement.f0(7);
    } else {
      statement.t(7, entity.attachmentPath);
    }
  }
}
