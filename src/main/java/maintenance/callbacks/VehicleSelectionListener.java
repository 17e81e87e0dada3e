/*
 * Handles a filter being applied in the vehicle dialog. The chosen name goes into tvVehicle, and
 * the activity's vehicleId is set from the dialog's selected items, or "0" when that string is
 * empty. When the result is not "0", fetchVehicleMaintenanceDate is called for the new selection.
 */
package maintenance.callbacks;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import checkincheckout.MultiSelectionDialog;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import app.filter.FilterHelper;

import text.StringUtils;

public final class VehicleSelectionListener implements FilterHelper {

    public final MaintenanceDetailActivity activity;

    public VehicleSelectionListener(MaintenanceDetailActivity maintenanceDetailActivity) {
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final void onFilterApplied(String checkId, String checkName) {
        Intrinsics.checkNotNullParameter(checkName, "checkName");
        ((MaintenanceDetailBinding) this.activity.getBinding()).tvVehicle.setValueText(checkName);
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        // The ids are read from the dialog's getSelectedItems rather than from the callback
        // arguments.
        MultiSelectionDialog vehicleDialog = maintenanceDetailActivity.objectDialog;
        String propertyName = "vehicleDialog";
        String selectedIds;
        // An unset objectDialog throws UninitializedPropertyAccessException naming vehicleDialog,
        // after tvVehicle has already been updated.
        if (vehicleDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            throw null;
        } else if (Intrinsics.areEqual(vehicleDialog.getSelectedItems(), "")) {
            selectedIds = "0";
        } else {
            MultiSelectionDialog currentVehicleDialog = this.activity.objectDialog;
            if (currentVehicleDialog != null) {
                selectedIds = currentVehicleDialog.getSelectedItems();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
        }
        maintenanceDetailActivity.vehicleId = selectedIds;
        // "0", compared ignoring case, covers both the "All" id and an empty selection, and in
        // either case no maintenance date is fetched.
        if (!StringUtils.equals(this.activity.vehicleId, "0", true)) {
            this.activity.fetchVehicleMaintenanceDate();
        }
    }
}
