/*
 * Processes the vehicle list loaded for the tire pressure detail screen and starts the tire serial
 * number load that follows it. A non-empty list rebuilds objectList as picker entries of vehicle
 * id and number. It then either restores the label for the vehicle already in selectedVehicleId or
 * falls back to the first vehicle, and requests serial numbers for that vehicle and the activity's
 * date range. An empty list writes the no_record_found text into the vehicle label instead, and a
 * failure shows an error dialog.
 */
package app.tire;

import app.base.Result;
import app.binding.ActivityTirePressureLogDetailBinding;
import errors.ErrorDialogs;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import java.util.ArrayList;
import n7.b_2;
import app.eventloop.c0_2;

public final class TirePressureVehicleListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            if (((ArrayList) success.data).size() > 0) {
                this.activity.objectList.clear();
                for (VehicleItem vehicleItem : (ArrayList<VehicleItem>) success.data) {
                    // 252 marks the trailing constructor arguments as defaults
                    this.activity.objectList.add(new InspectionFormData.DefaultItem(vehicleItem.getVehicleId(), vehicleItem.getVehicleNo(), null, 0,
                            false, false, null, null, 252, null));
                }
                TirePressureDetailActivity tirePressureDetailActivity = this.activity;
                // A non-zero selectedVehicleId that is absent from the list leaves the label unset
                // and the id unchanged, and the serial numbers are still requested for that id.
                if (tirePressureDetailActivity.selectedVehicleId != 0) {
                    for (VehicleItem vehicleItem : (Iterable<VehicleItem>) success.data) {
                        if (vehicleItem.getVehicleId() == tirePressureDetailActivity.selectedVehicleId) {
                            ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).vehicleView.setValueText(vehicleItem.getVehicleNo());
                            tirePressureDetailActivity.selectedVehicleId = vehicleItem.getVehicleId();
                        }
                    }
                } else {
                    ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).vehicleView.setValueText(this.activity.objectList.get(0).getName());
                    this.activity.selectedVehicleId = this.activity.objectList.get(0).getId();
                }
                this.activity.getViewModel().loadTireSerialNumbers(this.activity.selectedVehicleId, this.activity.fromDate, this.activity.toDate);
                this.activity.showProgress();
            } else {
                // With no vehicles, objectList is not cleared and no serial number load starts.
                ReportDetailTextView vehicleView = ((ActivityTirePressureLogDetailBinding) this.activity.getBinding()).vehicleView;
                String string = this.activity.getString(R.string.no_record_found);
                c0_2.e(string, "getString(R.string.no_record_found)");
                vehicleView.setValueText(string);
            }
        } else {
            if (!(result instanceof Result.Failure)) {
                throw new b_2(2);
            }
            c0_2.e(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.activity);
        }
        this.activity.hideProgress();
        return sg.j_2.a;
    }

    public TirePressureVehicleListHandler(TirePressureDetailActivity tirePressureDetailActivity) {
        super(1);
        this.activity = tirePressureDetailActivity;
    }
}
