/*
 * Handles a pick from the vehicle dialog, which supplies the chosen id and its display name.
 * Picking the vehicle that is already selected does nothing. Otherwise it stores the new id and
 * shows the name. It sets isDialogShown, which TireSerialObserver and OdometerObserver read to
 * prefer freshly loaded values over stored ones. Finally it requests the tire serial numbers and
 * today's fuel-and-toll data for the new vehicle.
 */
package app.tire;

import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

import app.binding.ActivityTireDepthLogDetailBinding;
import errors.ErrorDialogs;

import java.util.Calendar;

public final class VehicleSelectListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final TireDepthDetailActivity activity;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The id arrives boxed as a Number and is unboxed to int.
        int vehicleId = ((Number)o1).intValue();
        String checkName = (String) o2;
        oh.c0_2.f(checkName, "checkName");
        TireDepthDetailActivity tTireDepthDetailActivity = activity;
        // Re-picking the same vehicle skips both reloads and leaves isDialogShown unchanged.
        if (tTireDepthDetailActivity.selectedVehicleId != vehicleId) {
            tTireDepthDetailActivity.selectedVehicleId = vehicleId;
            ((ActivityTireDepthLogDetailBinding)tTireDepthDetailActivity.getBinding()).vehicleNumber.setValueText(checkName);
            activity.isDialogShown = true;
            TireDataViewModel viewModel = activity.getViewModel();
            viewModel.loadTireSerialNumbers(activity.selectedVehicleId, activity.fromDate, activity.toDate);
            activity.showProgress();
            activity.getViewModel().loadFuelAndTollExtraData(ErrorDialogs.formatDate(Calendar.getInstance().getTimeInMillis()), activity.selectedVehicleId);
            // As in VehicleListObserver, showProgress is called once for each of the two requests.
            activity.showProgress();
        }
        return sg.j_2.a;
    }

    public VehicleSelectListener(TireDepthDetailActivity tTireDepthDetailActivity) {
        super(2);
        this.activity = tTireDepthDetailActivity;
    }
}
