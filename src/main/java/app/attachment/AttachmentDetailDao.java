/*
 * Suspending access to attachment records: insertAll stores a list, getUnsynced fetches the rows
 * whose sync flag is 0, and update rewrites a single record.
 */
package app.attachment;

import java.util.ArrayList;
import java.util.List;

import sg.j_2;

import kotlin.coroutines.Continuation;

public interface AttachmentDetailDao {
    public Object insertAll(ArrayList<AttachmentDetail> arrayList, Continuation<? super j_2> continuation);

    public Object getUnsynced(Continuation<? super List<AttachmentDetail>> continuation);

    public Object update(AttachmentDetail attachmentDetail, Continuation<? super j_2> continuation);
}
