package attachment;

import java.util.ArrayList;
import java.util.List;

import coroutinecontext.d_2;

public interface AttachmentDao {
  Object insertAll(ArrayList<AttachmentItem> items, d_2<? super List<Long>> continuation);

  Object delete(AttachmentItem item, d_2<? super Integer> continuation);

  /**
   * The count and list queries cover rows with a nonzero inspection_id or breakdown_id. A row with
   * both nonzero is counted by both.
   */
  Object countInspectionAttachments(d_2<? super Integer> continuation);

  Object getBreakdownAttachments(d_2<? super List<AttachmentItem>> continuation);

  Object getInspectionAttachments(d_2<? super List<AttachmentItem>> continuation);

  Object countBreakdownAttachments(d_2<? super Integer> continuation);
}
