/*
 * Supplies markAsUploaded's SQL and binding: the whole row, is_sync included, is rewritten from
 * the item and matched by its id.
 */
package deliveryattachment;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import q2.h_2;
import q2.r_2;

import u2.f_2;

public final class DeliveryAttachmentUpdateAdapter extends h_2 {
  public DeliveryAttachmentUpdateAdapter(r_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // OR ABORT makes a constraint failure stop this statement, and the WHERE id = ? needs a
    // fourteenth value after the thirteen SET values.
    return "UPDATE OR ABORT `attachment_detail` SET `id` = ?,`vehicle_id` = ?,`company_id` = ?,`attachment_id` = ?,`attachment_type` = ?,`attachment_document_type` = ?,`document_name` = ?,`attachment_name` = ?,`attachment_path` = ?,`attachment_issue_date` = ?,`attachment_expire_date` = ?,`is_sync` = ?,`days_left` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(f_2 statement, Object item) {
    DocumentAttachmentItem entity = (DocumentAttachmentItem) item;
    // Fills placeholders 1 to 13, which line up with the SET list because it names the columns in
    // the same order as the insert.
    DeliveryAttachmentBinder.bind(statement, entity);
    // Placeholder 14 is the WHERE key.
    statement.H(14, entity.id);
  }
}
