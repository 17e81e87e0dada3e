/*
 * Supplies the SQL that deletes one delivery_attachment_detail row by id and binds the entity's
 * id, widened to long, as its only parameter.
 */
package app.attachment;

import q2.h_2;
import q2.r_2;

import u2.f_2;

public final class AttachmentDetailDeleteAdapter extends h_2 {
    @Override
    public final String c() {
        return "DELETE FROM `delivery_attachment_detail` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object value) {
        statement.H(1, (long) ((AttachmentDetail) value).id);
    }

    public AttachmentDetailDeleteAdapter(r_2 database) {
        super(database);
    }
}
