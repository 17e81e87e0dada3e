/*
 * Confirm callback for a retry prompt. On confirm with a network available, it sets screenMode to
 * 3 and calls saveMaintenance. Without a network it only shows the internet-not-available toast.
 * Cancelling does nothing.
 */
package maintenance.callbacks;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import app.eventloop.Intrinsics;
import app.common.DialogUtils;

public final class RetryClickHandler implements DialogUtils.ConfirmCallback {

    public final MaintenanceDetailActivity activity;

    public RetryClickHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final void onConfirm() {
        if (this.activity.isNetworkAvailable()) {
            MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
            // Mode 3 is set before saveMaintenance starts; the detail handler uses 0 and 1 for the
            // start and recovery layouts.
            maintenanceDetailActivity.screenMode = 3;
            maintenanceDetailActivity.saveMaintenance();
            return;
        }
        MaintenanceDetailActivity offlineActivity = this.activity;
        String string = offlineActivity.getString(R.string.internet_connection_not_available);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inter…connection_not_available)");
        offlineActivity.showToast(string);
    }

    @Override
    public final void onCancel() {
    }
}
