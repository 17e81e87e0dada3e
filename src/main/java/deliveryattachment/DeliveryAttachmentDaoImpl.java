/*
 * Reads and writes attachment_detail rows by handing work to c4.r_2 helpers together with the
 * caller's continuation. save and markAsUploaded each run one adapter call bracketed by __db.c()
 * and __db.m(), with __db.p() reached only when the adapter call returns without throwing. Both
 * reads share queryUnsynced, which selects the rows whose is_sync is 0 and maps each cursor row
 * into a new DocumentAttachmentItem. The two adapters are built once in the constructor and reused
 * by every call, so a change to their SQL affects every save or update.
 */
package deliveryattachment;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q2.r_2;
import q2.t_2;

public final class DeliveryAttachmentDaoImpl implements DeliveryAttachmentDao {
  /**
   * The same database object the adapters are built on and every query and bracket call uses.
   */
  public final r_2 __db;
  public final DeliveryAttachmentInsertionAdapter __insertionAdapterOfDocumentAttachmentItem;
  public final DeliveryAttachmentUpdateAdapter __updateAdapterOfDocumentAttachmentItem;

  public DeliveryAttachmentDaoImpl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentAttachmentItem = new DeliveryAttachmentInsertionAdapter(__db);
    this.__updateAdapterOfDocumentAttachmentItem = new DeliveryAttachmentUpdateAdapter(__db);
  }

  @Override
  public final Object save(
      final List<DocumentAttachmentItem> items, Continuation<? super Unit> continuation) {
    return c4.r_2.h0(
        this.__db,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // m() sits in finally, so it follows c() even when the insertion adapter throws; p()
            // is then skipped.
            DeliveryAttachmentDaoImpl.this.__db.c();
            try {
              DeliveryAttachmentDaoImpl.this.__insertionAdapterOfDocumentAttachmentItem.f(items);
              DeliveryAttachmentDaoImpl.this.__db.p();
              return Unit.INSTANCE;
            } finally {
              DeliveryAttachmentDaoImpl.this.__db.m();
            }
          }
        },
        continuation);
  }

  @Override
  public final Object markAsUploaded(
      final DocumentAttachmentItem item, Continuation<? super Integer> continuation) {
    return c4.r_2.h0(
        this.__db,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            DeliveryAttachmentDaoImpl.this.__db.c();
            int updated;
            try {
              // The int the update adapter returns for this item is what the continuation finally
              // receives.
              updated = DeliveryAttachmentDaoImpl.this.__updateAdapterOfDocumentAttachmentItem.f(item) + 0;
              DeliveryAttachmentDaoImpl.this.__db.p();
            } finally {
              DeliveryAttachmentDaoImpl.this.__db.m();
            }
            // Returned only after the finally step has run m(), so a throwing update never reaches
            // this line.
            return updated;
          }
        },
        continuation);
  }

  @Override
  public final Object getAllAttachments(
      Continuation<? super List<DocumentAttachmentItem>> continuation) {
    // getAllAttachments and getDeliveryAttachments run the same query, so both return the same
    // rows; changing queryUnsynced changes what the sync job uploads and whether the sync service
    // starts.
    return queryUnsynced(continuation);
  }

  @Override
  public final Object getDeliveryAttachments(
      Continuation<? super List<DocumentAttachmentItem>> continuation) {
    return queryUnsynced(continuation);
  }

  private Object queryUnsynced(Continuation<? super List<DocumentAttachmentItem>> continuation) {
    final String _sql = "SELECT * FROM attachment_detail WHERE is_sync = ?";
    final t_2 _statement = t_2.l(_sql, 1);
    // is_sync is stored as 1 or 0; 0 selects the rows not yet uploaded.
    _statement.H(1, 0);
    // A new CancellationSignal is made per call and passed with the query, so cancelling one read
    // does not touch another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.r_2.g0(
        this.__db,
        _cancellationSignal,
        new Callable<List<DocumentAttachmentItem>>() {
          @Override
          public List<DocumentAttachmentItem> call() throws Exception {
            Cursor _cursor = df.a_2.m0(DeliveryAttachmentDaoImpl.this.__db, _statement);
            try {
              // Each column's index is resolved from its name once, before the loop, and reused
              // for every row, so the mapping follows column names rather than the order SELECT *
              // returns.
              int _cursorIndexOfId = c4.r_2.j0(_cursor, "id");
              int _cursorIndexOfVehicleId = c4.r_2.j0(_cursor, "vehicle_id");
              int _cursorIndexOfCompanyId = c4.r_2.j0(_cursor, "company_id");
              int _cursorIndexOfAttachmentId = c4.r_2.j0(_cursor, "attachment_id");
              int _cursorIndexOfAttachmentType = c4.r_2.j0(_cursor, "attachment_type");
              int _cursorIndexOfAttachmentDocumentType = c4.r_2.j0(_cursor, "attachment_document_type");
              int _cursorIndexOfDocumentName = c4.r_2.j0(_cursor, "document_name");
              int _cursorIndexOfAttachmentName = c4.r_2.j0(_cursor, "attachment_name");
              int _cursorIndexOfAttachmentPath = c4.r_2.j0(_cursor, "attachment_path");
              int _cursorIndexOfAttachmentIssueDate = c4.r_2.j0(_cursor, "attachment_issue_date");
              int _cursorIndexOfAttachmentExpireDate = c4.r_2.j0(_cursor, "attachment_expire_date");
              int _cursorIndexOfIsSync = c4.r_2.j0(_cursor, "is_sync");
              int _cursorIndexOfDaysLeft = c4.r_2.j0(_cursor, "days_left");
              // Sized from the row count; with no matching rows the loop never runs and an empty
              // list, not null, is returned.
              List<DocumentAttachmentItem> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                DocumentAttachmentItem _item = new DocumentAttachmentItem();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
                _item.companyId = _cursor.getInt(_cursorIndexOfCompanyId);
                _item.attachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                _item.attachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
                _item.attachmentDocumentType = _cursor.getInt(_cursorIndexOfAttachmentDocumentType);
                // Text columns check isNull first, so a NULL column becomes a null field rather
                // than a read through getString.
                _item.documentName = _cursor.isNull(_cursorIndexOfDocumentName) ? null : _cursor.getString(_cursorIndexOfDocumentName);
                _item.attachmentName = _cursor.isNull(_cursorIndexOfAttachmentName) ? null : _cursor.getString(_cursorIndexOfAttachmentName);
                _item.attachmentPath = _cursor.isNull(_cursorIndexOfAttachmentPath) ? null : _cursor.getString(_cursorIndexOfAttachmentPath);
                _item.attachmentIssueDate = _cursor.isNull(_cursorIndexOfAttachmentIssueDate) ? null : _cursor.getString(_cursorIndexOfAttachmentIssueDate);
                _item.attachmentExpireDate = _cursor.isNull(_cursorIndexOfAttachmentExpireDate) ? null : _cursor.getString(_cursorIndexOfAttachmentExpireDate);
                // Any nonzero is_sync reads as true; with this query's filter every row read here
                // has 0, so isSync comes back false.
                _item.isSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
                _item.daysLeft = _cursor.getInt(_cursorIndexOfDaysLeft);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Both cleanup calls sit in finally, so the cursor is closed even when mapping a row
              // throws.
              _cursor.close();
              _statement.J();
            }
          }
        },
        continuation);
  }
}
