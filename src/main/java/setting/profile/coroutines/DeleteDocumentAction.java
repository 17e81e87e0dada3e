package setting.profile.coroutines;

import androidx.lifecycle.ViewModelProvider;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.welratec.dvir.ui.setting.profile.DocumentActivity;

import app.common.DialogUtils;

/**
 * The confirmed delete of one listed document: a document already on the server is deleted there
 * (the answer reaches DocumentDeleteResultFunction); the document is hidden from the list at once.
 */
public final class DeleteDocumentAction implements DialogUtils.ConfirmCallback {
    private final DocumentActivity activity;
    private final DocumentAttachmentItem item;
    private final int position;

    public DeleteDocumentAction(DocumentActivity activity, DocumentAttachmentItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        DocumentAttachmentItem.DocumentData data = item.getDocumentData();
        if (data != null && data.pId != null) {
            activity.setProgressVisible(true);
            new ViewModelProvider(activity).get(ProfileViewModel.class).deleteDriverDocument(data.pId);
        }
        item.deleted = true;
        DocumentRefreshFunction.show(activity);
    }

    @Override
    public void onCancel() {
    }
}
