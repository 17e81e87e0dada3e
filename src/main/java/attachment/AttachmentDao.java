/*
 * Declares the storage operations for attachment rows: bulk insert, single delete, and counts and
 * lists split by a non-zero inspection or breakdown id. Each takes a Kotlin Continuation and
 * returns Object, as suspend functions do.
 */
package attachment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface AttachmentDao {
  Object insertAll(ArrayList<AttachmentItem> items, Continuation<? super List<Long>> continuation);

  Object delete(AttachmentItem item, Continuation<? super Integer> continuation);

  Object countInspectionAttachments(Continuation<? super Integer> continuation);

  Object getBreakdownAttachments(Continuation<? super List<AttachmentItem>> continuation);

  Object getInspectionAttachments(Continuation<? super List<AttachmentItem>> continuation);

  Object countBreakdownAttachments(Continuation<? super Integer> continuation);
}
