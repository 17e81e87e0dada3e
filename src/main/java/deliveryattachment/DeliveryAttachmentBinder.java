/*
 * Writes one attachment's fields into a statement's placeholders for both the insertion and the
 * update adapter, so the order here must match the column order of both SQL strings.
 */
package deliveryattachment;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import u2.f_2;

/** Binds the 13 columns of attachment_detail, in table order, to placeholders 1 to 13. */
final class DeliveryAttachmentBinder {
  private DeliveryAttachmentBinder() {
  }

  static void bind(f_2 statement, DocumentAttachmentItem entity) {
    statement.H(1, entity.id);
    statement.H(2, entity.vehicleId);
    statement.H(3, entity.companyId);
    statement.H(4, entity.attachmentId);
    statement.H(5, entity.attachmentType);
    statement.H(6, entity.attachmentDocumentType);
    bindText(statement, 7, entity.documentName);
    bindText(statement, 8, entity.attachmentName);
    bindText(statement, 9, entity.attachmentPath);
    bindText(statement, 10, entity.attachmentIssueDate);
    bindText(statement, 11, entity.attachmentExpireDate);
    // isSync is written as 1 or 0, the same form queryUnsynced compares is_sync against.
    statement.H(12, entity.isSync ? 1 : 0);
    statement.H(13, entity.daysLeft);
  }

  /**
   * A null field goes through f0 and any other text through t, so a null value never reaches t.
   */
  private static void bindText(f_2 statement, int index, String value) {
    if (value == null) {
      statement.f0(index);
    } else {
      statement.t(index, value);
    }
  }
}
