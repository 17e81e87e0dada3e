package handlers;

import android.view.View;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.welratec.dvir.model.DocumentAttachmentListItem;
import com.welratec.dvir.ui.document.VehicleDocumentActivity;

import java.util.ArrayList;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a vehicle's documents once they are loaded: the list, or the no-data text when there are
 * none; a failure is shown in the error dialog. The progress indicator is hidden either way.
 */
public final class DocumentFetchObserver implements Function1<Object, Unit> {
    private final VehicleDocumentActivity activity;

    public DocumentFetchObserver(VehicleDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        activity.setProgressVisible(false);
        if (value instanceof Result.Success) {
            DocumentAttachmentListItem data = (DocumentAttachmentListItem) ((Result.Success<?>) value).data;
            ArrayList<DocumentAttachmentItem> documents = data != null ? data.getDocuments() : new ArrayList<>();
            activity.getBinding().tvNoData.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
            activity.mAdapter.setItems(documents);
            activity.mAdapter.notifyDataSetChanged();
        } else if (value instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) value, activity);
        }
        return Unit.INSTANCE;
    }
}
