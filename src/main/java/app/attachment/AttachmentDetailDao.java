package app.attachment;

import java.util.ArrayList;
import java.util.List;

import sg.j_2;

import coroutinecontext.d_2;

/**
 * Access to delivery_attachment_detail rows; each call completes through the given continuation.
 */
public interface AttachmentDetailDao {
    public Object insertAll(ArrayList<AttachmentDetail> arrayList, d_2<? super j_2> continuation);

    public Object getUnsynced(d_2<? super List<AttachmentDetail>> continuation);

    public Object update(AttachmentDetail attachmentDetail, d_2<? super j_2> continuation);
}
