/*
 * Implements AttachmentDetailDao against the delivery_attachment_detail table held by the r_2
 * database passed in. The two writes run the insert or update adapter inside a Callable that
 * c4.r_2.h0 receives along with the continuation. The read builds its query and a
 * CancellationSignal, then hands its Callable to c4.r_2.g0. All three methods share the single
 * database object and the adapters built on it in the constructor.
 */
package app.attachment;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q2.r_2;
import q2.t_2;

import sg.j_2;

import kotlin.coroutines.Continuation;

public final class AttachmentDetailDaoImpl implements AttachmentDetailDao {
    public final r_2 database;
    public final AttachmentDetailInsertAdapter insertAdapter;
    public final AttachmentDetailUpdateAdapter updateAdapter;

    /**
     * Both adapters are built once here on the same database and reused by every call.
     */
    public AttachmentDetailDaoImpl(r_2 database) {
        this.database = database;
        this.insertAdapter = new AttachmentDetailInsertAdapter(database);
        new AttachmentDetailDeleteAdapter(database);
        this.updateAdapter = new AttachmentDetailUpdateAdapter(database);
    }

    @Override
    public Object insertAll(ArrayList<AttachmentDetail> attachmentDetails, Continuation<? super j_2> continuation) {
        // The adapter call sits between database.c() and database.m(), and p() is reached only
        // when the adapter returns normally. The finally block makes m() run even when f or p
        // throws. On success j_2.a is the value returned.
        return c4.r_2.h0(database, new Callable() {
            public Object call() throws Exception {
                database.c();
                try {
                    insertAdapter.f(attachmentDetails);
                    database.p();
                    return j_2.a;
                } finally {
                    database.m();
                }
            }

        }, continuation);
    }

    @Override
    public Object update(AttachmentDetail attachmentDetail, Continuation<? super j_2> continuation) {
        return c4.r_2.h0(database, new Callable() {
            public Object call() throws Exception {
                // This uses the same bracket as insertAll: f runs on the one entity between c()
                // and m(), and p() follows only after f completes.
                database.c();
                try {
                    updateAdapter.f(attachmentDetail);
                    database.p();
                    return j_2.a;
                } finally {
                    database.m();
                }
            }

        }, continuation);
    }

    @Override
    public Object getUnsynced(Continuation<? super List<AttachmentDetail>> continuation) {
        // Only rows whose is_sync equals 0 are returned, so a record whose isSync was set to true
        // and written back through update no longer matches.
        final t_2 _statement = t_2.l("SELECT * FROM delivery_attachment_detail WHERE is_sync == 0");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return c4.r_2.g0(database, _cancellationSignal, new Callable<List<AttachmentDetail>>() {
            public List<AttachmentDetail> call() throws Exception {
                final Cursor _cursor = df.a_2.m0(database, _statement);
                try {
                    // The index of each column is fetched once, before the loop, and reused for
                    // every row.
                    final int _cursorIndexOfId = c4.r_2.j0(_cursor, "id");
                    final int _cursorIndexOfAttachmentId = c4.r_2.j0(_cursor, "attachment_id");
                    final int _cursorIndexOfDocumentName = c4.r_2.j0(_cursor, "document_name");
                    // documentUrl is read from the attachment_path column, the same column the
                    // adapters write it to, not the document_url name on the field's annotation.
                    final int _cursorIndexOfDocumentUrl = c4.r_2.j0(_cursor, "attachment_path");
                    final int _cursorIndexOfIsSync = c4.r_2.j0(_cursor, "is_sync");
                    final int _cursorIndexOfIsSignature = c4.r_2.j0(_cursor, "is_signature");
                    final int _cursorIndexOfTripId = c4.r_2.j0(_cursor, "trip_id");
                    final int _cursorIndexOfRemark = c4.r_2.j0(_cursor, "remark");
                    final int _cursorIndexOfCheckpointId = c4.r_2.j0(_cursor, "checkpoint_id");
                    final int _cursorIndexOfInvoiceNo = c4.r_2.j0(_cursor, "invoice_no");
                    final int _cursorIndexOfJobId = c4.r_2.j0(_cursor, "job_id");
                    // The list is sized from the cursor's row count, so a query with no rows
                    // returns an empty list rather than null.
                    final List<AttachmentDetail> _result = new ArrayList<AttachmentDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AttachmentDetail _item;
                        _item = new AttachmentDetail();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpAttachmentId;
                        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                        _item.setAttachmentId(_tmpAttachmentId);
                        final String _tmpDocumentName;
                        // A NULL column is passed on to the setter as null instead of being read
                        // with getString.
                        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
                            _tmpDocumentName = null;
                        } else {
                            _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
                        }
                        _item.setDocumentName(_tmpDocumentName);
                        final String _tmpDocumentUrl;
                        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
                            _tmpDocumentUrl = null;
                        } else {
                            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
                        }
                        _item.setDocumentUrl(_tmpDocumentUrl);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                        // The flags are stored as integers, and any nonzero value reads as true,
                        // so 1 becomes true and 0 becomes false.
                        _item.isSync = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSignature);
                        _item.isSignature = _tmp_1 != 0;
                        final int _tmpTripId;
                        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
                        _item.setTripId(_tmpTripId);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _item.setRemark(_tmpRemark);
                        final int _tmpCheckpointId;
                        _tmpCheckpointId = _cursor.getInt(_cursorIndexOfCheckpointId);
                        _item.setCheckpointId(_tmpCheckpointId);
                        final int _tmpInvoiceNo;
                        _tmpInvoiceNo = _cursor.getInt(_cursorIndexOfInvoiceNo);
                        _item.setInvoiceNo(_tmpInvoiceNo);
                        final int _tmpJobId;
                        _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
                        _item.setJobId(_tmpJobId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and J() is called on the statement whether the mapping
                    // finishes or throws.
                    _cursor.close();
                    _statement.J();
                }
            }

        }, continuation);
    }
}
