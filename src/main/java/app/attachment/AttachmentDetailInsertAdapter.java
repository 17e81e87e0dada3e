/*
 * Supplies an INSERT OR REPLACE statement for delivery_attachment_detail and binds an
 * AttachmentDetail's fields to its eleven parameters in column order.
 */
package app.attachment;

import q2.i_2;
import q2.r_2;

import u2.f_2;

public final class AttachmentDetailInsertAdapter extends i_2 {
    @Override
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so such a record is inserted without an
        // explicit id. OR REPLACE makes a row that conflicts on a unique constraint get replaced
        // instead of failing.
        return "INSERT OR REPLACE INTO `delivery_attachment_detail` (`id`,`attachment_id`,`document_name`,`attachment_path`,`is_sync`,`is_signature`,`trip_id`,`remark`,`checkpoint_id`,`invoice_no`,`job_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        AttachmentDetail entity = (AttachmentDetail) value;
        statement.H(1, (long) entity.id);
        statement.H(2, (long) entity.getAttachmentId());
        // Null strings go through f0 at their index and non-null ones through t. documentUrl fills
        // index 4, which is the attachment_path column.
        if (entity.getDocumentName() == null) {
            statement.f0(3);
        } else {
            statement.t(3, entity.getDocumentName());
        }
        if (entity.getDocumentUrl() == null) {
            statement.f0(4);
        } else {
            statement.t(4, entity.getDocumentUrl());
        }
        final int _tmp;
        // Booleans are bound as 1 or 0, the values that the is_sync == 0 filter in getUnsynced
        // tests.
        _tmp = entity.isSync ? 1 : 0;
        statement.H(5, (long) _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSignature ? 1 : 0;
        statement.H(6, (long) _tmp_1);
        statement.H(7, (long) entity.getTripId());
        if (entity.getRemark() == null) {
            statement.f0(8);
        } else {
            statement.t(8, entity.getRemark());
        }
        statement.H(9, (long) entity.getCheckpointId());
        statement.H(10, (long) entity.getInvoiceNo());
        statement.H(11, (long) entity.getJobId());
    }

    public AttachmentDetailInsertAdapter(r_2 database) {
        super(database);
    }
}
