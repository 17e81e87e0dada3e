/*
 * Applies a vehicle picked on the tire pressure detail screen. A different vehicle id is stored
 * and its name shown, then tire serial numbers are requested for that vehicle over the activity's
 * fromDate to toDate range, with a progress indicator shown.
 */
package app.tire;

import app.binding.ActivityTirePressureLogDetailBinding;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import app.eventloop.c0_2;

public final class TirePressureVehicleChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        c0_2.f(str, "checkName");
        TirePressureDetailActivity tirePressureDetailActivity = this.activity;
        if (tirePressureDetailActivity.selectedVehicleId != intValue) {
            tirePressureDetailActivity.selectedVehicleId = intValue;
            ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).vehicleView.setValueText(str);
            // Setting isDataLoaded tells the serial list handler to select the new vehicle's first
            // tire rather than look for the old serial number.
            tirePressureDetailActivity.isDataLoaded = true;
            tirePressureDetailActivity.getViewModel().loadTireSerialNumbers(tirePressureDetailActivity.selectedVehicleId, tirePressureDetailActivity.fromDate, tirePressureDetailActivity.toDate);
            tirePressureDetailActivity.showProgress();
        }
        return sg.j_2.a;
    }

    public TirePressureVehicleChangeHandler(TirePressureDetailActivity tirePressureDetailActivity) {
        super(2);
        this.activity = tirePressureDetailActivity;
    }
}
