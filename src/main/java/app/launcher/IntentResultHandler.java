package app.launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import checkincheckout.CheckInCheckOutDialog;
import dashboard2.DashboardViewModel;

/**
 * Receives an activity result for the screen it was made for; kind says which. Kind 9: the QR scan
 * of the check-in/out dialog. The scanned code (the "txt" extra, or zxing's SCAN_RESULT) becomes the
 * dialog's query and the check-in or check-out is submitted with it. A cancelled scan does nothing.
 */
public final class IntentResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public IntentResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind != 9) return;
        CheckInCheckOutDialog dialog = (CheckInCheckOutDialog) target;
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        String code = data.getStringExtra("txt");
        if (code == null) code = data.getStringExtra("SCAN_RESULT");
        if (code == null || code.isEmpty()) return;
        dialog.setLastQuery(code);
        DashboardViewModel viewModel = dialog.getViewModel();
        viewModel.checkInCheckOut(!viewModel.isCheckedIn(), false, code, dialog.checkInCheckOutItem,
                dialog.lastLocation, dialog.address);
    }
}
