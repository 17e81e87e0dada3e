/*
 * Dialog button listener whose action depends on a mode number, with the stored owner cast to the
 * type that mode needs.
 */
package app.base;

import android.content.DialogInterface;

import app.eventloop.Intrinsics;
import app.common.UiHelper;

public final class DismissOrCallbackListener implements DialogInterface.OnClickListener {
    public final Object owner;
    // Selects which of the actions below this listener runs
    public final int switching_field;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0: {
                // Mode 0: the owner must be a BaseActivity; only onDialogConfirmed runs, and the
                // dialog is not dismissed here.
                BaseActivity activity = (BaseActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDialogConfirmed();
                return;
            }
            default: {
                // Any other mode: the owner must be a UiHelper.ConfirmCallback, and the dialog is
                // dismissed before onConfirm runs.
                UiHelper.ConfirmCallback callback = (UiHelper.ConfirmCallback) this.owner;
                Intrinsics.checkNotNullParameter(callback, "$alertDialogInterface");
                dialogInterface.dismiss();
                callback.onConfirm();
                return;
            }
        }
    }

    public DismissOrCallbackListener(Object obj, int i) {
        this.switching_field = i;
        this.owner = obj;
    }
}
