package listeners;

import android.app.Activity;

import app.common.DialogUtils;

/**
 * The discard-changes prompt: confirming closes the screen without saving, cancelling keeps it.
 */
public final class DiscardChangesListener implements DialogUtils.ConfirmCallback {
    private final Activity activity;

    public DiscardChangesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
