/*
 * Confirmation callback for leaving the add-leave form. Cancelling does nothing. Confirming blanks
 * the leave type, from-date, to-date and remarks fields, then navigates back.
 */
package app.leave.ui;

import app.binding.AddLeaveBinding;

import app.common.DialogUtils;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

public final class ResetFormCallback implements DialogUtils.ConfirmCallback {
    public final AddLeaveActivity activity;
    public ResetFormCallback(AddLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        ((AddLeaveBinding)this.activity.getBinding()).leaveTypeView.setValueText("");
        ((AddLeaveBinding)this.activity.getBinding()).fromDateView.setValueText("");
        ((AddLeaveBinding)this.activity.getBinding()).toDateView.setValueText("");
        ((AddLeaveBinding)this.activity.getBinding()).remarksView.setValueText("");
        // Only the displayed texts are cleared before going back; the activity's stored type
        // selection and date calendars are not changed here.
        this.activity.onBackPressed();
    }
}
