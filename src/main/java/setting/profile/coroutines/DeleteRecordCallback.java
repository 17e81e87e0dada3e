package setting.profile.coroutines;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;

import app.common.DialogUtils;

/**
 * The confirmed delete of the document FullScreenImageActivity shows: it is deleted on the server
 * (its answer, in deleteResult, closes the screen). A document not uploaded yet only closes it.
 */
public final class DeleteRecordCallback implements DialogUtils.ConfirmCallback {
    private final FullScreenImageActivity activity;

    public DeleteRecordCallback(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        DocumentAttachmentItem.DocumentData data = activity.getAttachmentItem().getDocumentData();
        if (data != null && data.pId != null) {
            activity.setProgressVisible(true);
            activity.getViewModel().deleteDriverDocument(data.pId);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {
    }
}
