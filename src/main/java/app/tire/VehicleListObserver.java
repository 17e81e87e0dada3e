/*
 * Turns the loaded vehicle list into picker entries for the tire-depth detail screen and starts
 * the loads that depend on the chosen vehicle. Each vehicle becomes a DefaultItem keyed by vehicle
 * id and named by vehicle number. The displayed vehicle is the already selected id when one is
 * set, otherwise the first vehicle. The tire serial numbers for the activity's date range and
 * today's fuel-and-toll data are then requested for it.
 */
package app.tire;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import app.base.Result;
import app.binding.ActivityTireDepthLogDetailBinding;
import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class VehicleListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TireDepthDetailActivity activity;
    public VehicleListObserver(TireDepthDetailActivity tireDepthDetailActivity) {
        super(1);
        this.activity = tireDepthDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Result<ArrayList<VehicleItem>> e = (Result<ArrayList<VehicleItem>>)o;
        if (e instanceof Result.Success) {
            ArrayList<VehicleItem> vehicleItems;
            vehicleItems = (ArrayList<VehicleItem>) ((Result.Success)e).data;
                if (vehicleItems.size() > 0) {
                    VehicleItem vehicleItem;
                    TireDepthDetailActivity tTireDepthDetailActivity = activity;
                    // Cleared first so that a repeated load does not duplicate picker entries.
                    tTireDepthDetailActivity.defaultItems.clear();

                    Iterator<VehicleItem> iterator2 = vehicleItems.iterator();

                    while(iterator2.hasNext()) {
                        vehicleItem = iterator2.next();
                        activity.defaultItems.add(
                                new InspectionFormData.DefaultItem(vehicleItem.getVehicleId(), vehicleItem.getVehicleNo(), null, 0, false, false, null, null, 252, null)
                        );
                    }

                    // For example, a selectedVehicleId of 42 from an existing log shows vehicle
                    // 42's number. If no vehicle has id 42, the field keeps its text, but the
                    // loads below still use 42.
                    if (activity.selectedVehicleId != 0) {
                        iterator2 = vehicleItems.iterator();

                        while(iterator2.hasNext()) {
                            vehicleItem = iterator2.next();
                            if (vehicleItem.getVehicleId() == activity.selectedVehicleId) {
                                ((ActivityTireDepthLogDetailBinding)activity.getBinding()).vehicleNumber.setValueText(vehicleItem.getVehicleNo());
                                activity.selectedVehicleId = vehicleItem.getVehicleId();
                            }
                        }
                    } else {
                        ((ActivityTireDepthLogDetailBinding)activity.getBinding()).vehicleNumber.setValueText(activity.defaultItems.get(0).getName());
                        // The first vehicle becomes the selection when none was chosen; 0 here
                        // means no selection.
                        activity.selectedVehicleId = activity.defaultItems.get(0).getId();
                    }

                    // Both requests read selectedVehicleId, so the selection must be resolved
                    // above before they run.
                    activity.getViewModel().loadTireSerialNumbers(activity.selectedVehicleId, activity.fromDate, activity.toDate);
                    // showProgress is called once per request started.
                    activity.showProgress();
                    // Today's date comes from the device clock, formatted by
                    // ErrorDialogs.formatDate.
                    String formattedDate = ErrorDialogs.formatDate(Calendar.getInstance().getTimeInMillis());

                    activity.getViewModel().loadFuelAndTollExtraData(formattedDate, activity.selectedVehicleId);
                    activity.showProgress();
                } else {
                    ReportDetailTextView reportDetailTextView = ((ActivityTireDepthLogDetailBinding)activity.getBinding()).vehicleNumber;
                    String noRecordFound = activity.getString(R.string.no_record_found);
                    oh.c0_2.e(noRecordFound, "getString(R.string.no_record_found)");
                    reportDetailTextView.setValueText(noRecordFound);
                }
        } else {
            if (!(e instanceof Result.Failure)) {
                throw new n7.b_2(2);
            } else {
                oh.c0_2.e(e, "it");
                ErrorDialogs.showError((Result.Failure)e, activity);
            }
        }
        activity.hideProgress();
        return sg.j_2.a;
    }
}
