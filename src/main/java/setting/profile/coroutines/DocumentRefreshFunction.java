package setting.profile.coroutines;

import android.view.View;

import androidx.lifecycle.Observer;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.welratec.dvir.databinding.ActivityDocumentBinding;
import com.welratec.dvir.ui.setting.profile.DocumentActivity;

import java.util.ArrayList;

import app.adapter.DocumentAdapter2;
import app.base.Result;
import app.common.DocumentStore;
import errors.ErrorDialogs;

/**
 * Puts the driver's documents loaded from the server into DocumentStore and redraws the document
 * list, or shows the failure. The progress indicator is hidden either way.
 */
public final class DocumentRefreshFunction implements Observer<Result<ArrayList<DocumentAttachmentItem>>> {
    private final DocumentActivity activity;

    public DocumentRefreshFunction(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Result<ArrayList<DocumentAttachmentItem>> result) {
        activity.setProgressVisible(false);
        if (result instanceof Result.Success) {
            DocumentStore.items.clear();
            DocumentStore.items.addAll(((Result.Success<ArrayList<DocumentAttachmentItem>>) result).data);
            show(activity);
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, activity);
        }
    }

    /** Lists the stored documents not flagged as deleted; the no-data label shows when none are left. */
    static void show(DocumentActivity activity) {
        ActivityDocumentBinding binding = activity.getBinding();
        if (binding == null) {
            return;
        }
        ArrayList<DocumentAttachmentItem> list = new ArrayList<>();
        for (DocumentAttachmentItem item : DocumentStore.items) {
            if (!item.isDeleted()) {
                list.add(item);
            }
        }
        binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        DocumentAdapter2 adapter = (DocumentAdapter2) binding.rvDocument.getAdapter();
        if (adapter != null) {
            adapter.documents = list;
            adapter.notifyDataSetChanged();
        }
    }
}
