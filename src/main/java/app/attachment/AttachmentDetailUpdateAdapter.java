/*
 * Supplies an UPDATE OR ABORT statement that rewrites every column of the
 * delivery_attachment_detail row whose id matches. It binds the first eleven parameters in column
 * order and the twelfth as the WHERE id.
 */
package app.attachment;

import q2.h_2;
import q2.r_2;

import u2.f_2;

public final class AttachmentDetailUpdateAdapter extends h_2 {
    @Override
    public final String c() {
        // Every column is written, so the entity passed in must carry all current values. A field
        // left at its default overwrites the stored one; for example, an empty remark blanks the
        // row's remark.
        return "UPDATE OR ABORT `delivery_attachment_detail` SET `id` = ?,`attachment_id` = ?,`document_name` = ?,`attachment_path` = ?,`is_sync` = ?,`is_signature` = ?,`trip_id` = ?,`remark` = ?,`checkpoint_id` = ?,`invoice_no` = ?,`job_id` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        AttachmentDetail entity = (AttachmentDetail) value;
        statement.H(1, (long) entity.id);
        statement.H(2, (long) entity.getAttachmentId());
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
        // Index 12 feeds the WHERE clause, and an id with no matching row leaves the table
        // unchanged.
        statement.H(12, (long) entity.id);
    }

    public AttachmentDetailUpdateAdapter(r_2 database) {
        super(database);
    }
}
