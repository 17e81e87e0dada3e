package deliveryattachment;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access to attachment_detail rows (AppDatabase.deliveryDao()); each call completes through the
 * given continuation.
 */
public interface DeliveryAttachmentDao {
  Object save(List<DocumentAttachmentItem> items, Continuation<? super Unit> continuation);

  /** Rows not yet uploaded (is_sync 0): what the document sync job uploads. */
  Object getAllAttachments(Continuation<? super List<DocumentAttachmentItem>> continuation);

  /** Rows not yet uploaded (is_sync 0): a non-empty list starts the document sync service. */
  Object getDeliveryAttachments(Continuation<? super List<DocumentAttachmentItem>> continuation);

  Object markAsUploaded(DocumentAttachmentItem item, Continuation<? super Integer> continuation);
}
