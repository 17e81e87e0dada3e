/*
 * Handles a dialog button click in one of three ways chosen by kind. Kind 0 calls onConfirm on the
 * DialogUtils.ConfirmCallback target when it is present; showConfirmDialog attaches this kind to
 * its positive button. Kind 1 saves the ExpenseDetailActivity's saveItem through its view model.
 * Any other kind only dismisses the CheckInCheckOutDialog.
 */
package app.common;

import android.content.DialogInterface;

import checkincheckout.CheckInCheckOutDialog;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

import app.eventloop.c0_2;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DialogUtils.ConfirmCallback callback = (DialogUtils.ConfirmCallback) target;
                if (callback != null) callback.onConfirm();
                dialog.dismiss();
                break;
            case 1:
                ExpenseDetailActivity activity = (ExpenseDetailActivity) target;
                c0_2.f(activity, "this$0");
                activity.getViewModel().insertUpdateExpense(activity, 2, activity.saveItem);
                // Progress shows as soon as the save is requested, before the dialog closes.
                activity.setProgressVisible(true);
                dialog.dismiss();
                break;
            default:
                CheckInCheckOutDialog checkInCheckOutDialog = (CheckInCheckOutDialog) target;
                c0_2.f(checkInCheckOutDialog, "this$0");
                checkInCheckOutDialog.dismiss();
        }

    }
}
