/*
 * Handles a dialog button click in one of two ways chosen by kind. Kind 0 treats target as a
 * DialogUtils.ConfirmCallback, calls its onCancel when it is present and dismisses the dialog;
 * DialogUtils.showConfirmDialog attaches this kind to its negative button. Any other kind treats
 * target as a CheckInCheckOutDialog.
 */
package app.common;

import android.content.DialogInterface;

import checkincheckout.CheckInCheckOutDialog;

import app.eventloop.c0_2;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if kind and target type do not match.
                DialogUtils.ConfirmCallback callback = (DialogUtils.ConfirmCallback) target;
                if (callback != null) callback.onCancel();
                dialogInterface.dismiss();
                break;
            default:
                // Closes the dialog and toggles the current check-in/check-out state
                CheckInCheckOutDialog dialog = (CheckInCheckOutDialog) target;
                c0_2.f(dialog, "this$0");
                dialogInterface.dismiss();
                dialog.getViewModel().checkInCheckOut(!dialog.getViewModel().isCheckedIn(), true, dialog.getLastQuery(), dialog.checkInCheckOutItem, dialog.lastLocation, dialog.address);
        }

    }
}
