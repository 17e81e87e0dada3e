/*
 * Implements AttachmentDao over the remark_attachment table: every method returns what c4.r_2.h0
 * or c4.r_2.g0 yields when given the database handle, a Callable holding the work, and the
 * caller's Continuation. Writes go through two adapters built once in the constructor on the same
 * handle, and each write puts its adapter call between __db.c() and __db.m(), reaching __db.p()
 * only when that call returns. Reads compile fixed SQL into a t_2 statement, open a cursor on it,
 * turn rows into results, then close the cursor and call J() on the statement in a finally block.
 * Each inspection method and its breakdown twin differ only in which id column must be non-zero.
 */
package attachment;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q2.r_2;
import q2.t_2;

import kotlin.coroutines.Continuation;

public final class AttachmentDao_Impl implements AttachmentDao {
  /**
   * Shared by both adapters and every query, so all operations run against the same database
   * handle.
   */
  public final r_2 __db;
  public final AttachmentInsertionAdapter __insertionAdapterOfAttachmentItem;
  public final AttachmentDeletionAdapter __deletionAdapterOfAttachmentItem;

  public AttachmentDao_Impl(r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentItem = new AttachmentInsertionAdapter(__db);
    this.__deletionAdapterOfAttachmentItem = new AttachmentDeletionAdapter(__db);
  }

  /**
   * The Callable's result is exactly the List<Long> the insertion adapter's g returns for items,
   * passed back through the Continuation.
   */
  @Override
  public final Object insertAll(
      final ArrayList<AttachmentItem> items, Continuation<? super List<Long>> continuation) {
    return c4.r_2.h0(
        this.__db,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            // c() is called before the try, so m() in the finally only runs once c() has returned;
            // if g or p throws, m() still runs and the exception then leaves call().
            AttachmentDao_Impl.this.__db.c();

            List<Long> ids;
            try {
              ids = AttachmentDao_Impl.this.__insertionAdapterOfAttachmentItem.g(items);
              // Reached only when g returns normally, so a failed insert skips p() and goes
              // straight to m().
              AttachmentDao_Impl.this.__db.p();
            } finally {
              AttachmentDao_Impl.this.__db.m();
            }

            return ids;
          }
        },
        continuation);
  }

  @Override
  public final Object delete(final AttachmentItem item, Continuation<? super Integer> continuation) {
    return c4.r_2.h0(
        this.__db,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            AttachmentDao_Impl.this.__db.c();

            int deleted;
            try {
              // The count comes from the deletion adapter's f(item); that adapter binds only
              // item.id, so a row with the same id is removed even if its other fields differ from
              // item.
              deleted = AttachmentDao_Impl.this.__deletionAdapterOfAttachmentItem.f(item) + 0;
              AttachmentDao_Impl.this.__db.p();
            } finally {
              AttachmentDao_Impl.this.__db.m();
            }

            return deleted;
          }
        },
        continuation);
  }

  @Override
  public final Object countInspectionAttachments(Continuation<? super Integer> continuation) {
    // Counts rows whose inspection_id is non-zero; in SQL a NULL inspection_id also fails != 0, so
    // for ids 0, 3, NULL, 7 the result is 2.
    final String _sql = "SELECT COUNT(*)  FROM remark_attachment WHERE inspection_id != 0";
    final t_2 _statement = t_2.l(_sql);
    // A new CancellationSignal is made per call, so each query gets its own signal object rather
    // than sharing one.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.r_2.g0(
        this.__db,
        _cancellationSignal,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            Cursor _cursor = df.a_2.m0(AttachmentDao_Impl.this.__db, _statement);

            Integer _result;
            try {
              // Reads column 0 of the first row; if the cursor has no row or that value is NULL,
              // the method returns null instead of 0. The early return still runs the finally
              // block, so the cursor is closed and J() called on both paths.
              if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
                return _result;
              }

              _result = null;
            } finally {
              _cursor.close();
              _statement.J();
            }

            return _result;
          }
        },
        continuation);
  }

  /**
   * Same flow as countInspectionAttachments but filtered on breakdown_id, so a row with both ids
   * non-zero is counted by both methods.
   */
  @Override
  public final Object countBreakdownAttachments(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*)  FROM remark_attachment WHERE breakdown_id != 0";
    final t_2 _statement = t_2.l(_sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.r_2.g0(
        this.__db,
        _cancellationSignal,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            Cursor _cursor = df.a_2.m0(AttachmentDao_Impl.this.__db, _statement);

            Integer _result;
            try {
              if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
                return _result;
              }

              _result = null;
            } finally {
              _cursor.close();
              _statement.J();
            }

            return _result;
          }
        },
        continuation);
  }

  @Override
  public final Object getInspectionAttachments(Continuation<? super List<AttachmentItem>> continuation) {
    // SELECT * returns every column; the positions used below are looked up by column name, not
    // assumed from table order.
    final String _sql = "SELECT *  FROM remark_attachment WHERE inspection_id != 0";
    final t_2 _statement = t_2.l(_sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.r_2.g0(
        this.__db,
        _cancellationSignal,
        new Callable<List<AttachmentItem>>() {
          @Override
          public List<AttachmentItem> call() throws Exception {
            Cursor _cursor = df.a_2.m0(AttachmentDao_Impl.this.__db, _statement);

            try {
              // Each index is fetched once before the loop and reused for every row, avoiding a
              // name lookup per row.
              int _cursorIndexOfId = c4.r_2.j0(_cursor, "id");
              int _cursorIndexOfInspectionId = c4.r_2.j0(_cursor, "inspection_id");
              int _cursorIndexOfBreakDownId = c4.r_2.j0(_cursor, "breakdown_id");
              int _cursorIndexOfCategoryId = c4.r_2.j0(_cursor, "category_id");
              int _cursorIndexOfComponentId = c4.r_2.j0(_cursor, "component_id");
              int _cursorIndexOfName = c4.r_2.j0(_cursor, "name");
              int _cursorIndexOfAttachmentPath = c4.r_2.j0(_cursor, "attachment_path");
              // Presized to the row count; moveToNext starting before the first row visits each
              // row once, and no matching rows yield an empty list, never null.
              List<AttachmentItem> _result = new ArrayList<>(_cursor.getCount());

              while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
                int _tmpBreakDownId = _cursor.getInt(_cursorIndexOfBreakDownId);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                int _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                String _tmpName;
                // A NULL text cell becomes a null String here and is passed on to the
                // AttachmentItem constructor, which runs c0_2.f on both name and attachmentPath
                // before storing them.
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpAttachmentPath;
                if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                  _tmpAttachmentPath = null;
                } else {
                  _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                }

                AttachmentItem _item =
                    new AttachmentItem(
                        _tmpId,
                        _tmpInspectionId,
                        _tmpBreakDownId,
                        _tmpCategoryId,
                        _tmpComponentId,
                        _tmpName,
                        _tmpAttachmentPath);
                _result.add(_item);
              }

              return _result;
            } finally {
              _cursor.close();
              _statement.J();
            }
          }
        },
        continuation);
  }

  /**
   * Mirrors getInspectionAttachments except for the breakdown_id != 0 filter; each row becomes one
   * AttachmentItem built from all seven columns in constructor order.
   */
  @Override
  public final Object getBreakdownAttachments(Continuation<? super List<AttachmentItem>> continuation) {
    final String _sql = "SELECT *  FROM remark_attachment WHERE breakdown_id != 0";
    final t_2 _statement = t_2.l(_sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return c4.r_2.g0(
        this.__db,
        _cancellationSignal,
        new Callable<List<AttachmentItem>>() {
          @Override
          public List<AttachmentItem> call() throws Exception {
            Cursor _cursor = df.a_2.m0(AttachmentDao_Impl.this.__db, _statement);

            try {
              int _cursorIndexOfId = c4.r_2.j0(_cursor, "id");
              int _cursorIndexOfInspectionId = c4.r_2.j0(_cursor, "inspection_id");
              int _cursorIndexOfBreakDownId = c4.r_2.j0(_cursor, "breakdown_id");
              int _cursorIndexOfCategoryId = c4.r_2.j0(_cursor, "category_id");
              int _cursorIndexOfComponentId = c4.r_2.j0(_cursor, "component_id");
              int _cursorIndexOfName = c4.r_2.j0(_cursor, "name");
              int _cursorIndexOfAttachmentPath = c4.r_2.j0(_cursor, "attachment_path");
              List<AttachmentItem> _result = new ArrayList<>(_cursor.getCount());

              while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
                int _tmpBreakDownId = _cursor.getInt(_cursorIndexOfBreakDownId);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                int _tmpComponentId = _cursor.getInt(_cursorIndexOfComponentId);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpAttachmentPath;
                if (_cursor.isNull(_cursorIndexOfAttachmentPath)) {
                  _tmpAttachmentPath = null;
                } else {
                  _tmpAttachmentPath = _cursor.getString(_cursorIndexOfAttachmentPath);
                }

                AttachmentItem _item =
                    new AttachmentItem(
                        _tmpId,
                        _tmpInspectionId,
                        _tmpBreakDownId,
                        _tmpCategoryId,
                        _tmpComponentId,
                        _tmpName,
                        _tmpAttachmentPath);
                _result.add(_item);
              }

              return _result;
            } finally {
              _cursor.close();
              _statement.J();
            }
          }
        },
        continuation);
  }
}
