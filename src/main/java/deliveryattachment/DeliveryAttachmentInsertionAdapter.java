/*
 * Supplies save's SQL and binding: each item is written with INSERT OR REPLACE, so an item whose
 * id already exists replaces that row.
 */
package deliveryattachment;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import q2.i_2;
import q2.r_2;

import u2.f_2;

public final class DeliveryAttachmentInsertionAdapter extends i_2 {
  public DeliveryAttachmentInsertionAdapter(r_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // nullif(?, 0) sends an id of 0 as NULL instead of 0; the other twelve values are bound as
    // given.
    return "INSERT OR REPLACE INTO `attachment_detail` (`id`,`vehicle_id`,`company_id`,`attachment_id`,`attachment_type`,`attachment_document_type`,`document_name`,`attachment_name`,`attachment_path`,`attachment_issue_date`,`attachment_expire_date`,`is_sync`,`days_left`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 statement, Object item) {
    DeliveryAttachmentBinder.bind(statement, (DocumentAttachmentItem) item);
  }
}
