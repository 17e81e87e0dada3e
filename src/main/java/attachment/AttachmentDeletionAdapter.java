/*
 * Deletes a remark_attachment row by its id: c() supplies the SQL and e() binds the item's id to
 * its single parameter.
 */
package attachment;

import q2.h_2;
import q2.r_2;

import u2.f_2;

public final class AttachmentDeletionAdapter extends h_2 {
  public AttachmentDeletionAdapter(r_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM `remark_attachment` WHERE `id` = ?";
  }

  @Override
  public final void e(f_2 statement, Object item) {
    statement.H(1, ((AttachmentItem) item).id);
  }
}
