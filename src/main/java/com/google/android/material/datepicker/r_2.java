package com.google.android.material.datepicker;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.ActivityTirePressureLogDetailBinding;
import app.tire.InsertUpdateTirePressureCoroutineKt;
import app.tire.TireDataViewModel;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;

import java.util.Calendar;

/**
 * The app's click listeners that the build merged into one class; {@code kind} picks the body and
 * {@code target} is the screen it acts on. Kinds: 1 = documents of the dashboard's vehicle, 5 = path settings of the job detail map,
 * 7 = save on the tire pressure entry screen.
 */
public final class r_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The dashboard's document button opens the selected vehicle's documents. Without
                // a selected vehicle the click does nothing.
                com.welratec.dvir.ui.dashboard.DashboardFragment fragment = (com.welratec.dvir.ui.dashboard.DashboardFragment) target;
                com.welratec.dvir.model.VehicleItem vehicle = fragment.vehicle;
                if (vehicle != null) {
                    fragment.startActivity(new android.content.Intent(fragment.requireContext(),
                            com.welratec.dvir.ui.document.VehicleDocumentActivity.class)
                            .putExtra("vehicleId", vehicle.getVehicleId()));
                }
                break;
            }
            case 5: {
                // The job detail map's path settings: the sheet's switches show or hide the
                // defined and the driven path, and the job is drawn again with the new choice.
                com.welratec.dvir.ui.report.job.JobDetailMapFragment fragment = (com.welratec.dvir.ui.report.job.JobDetailMapFragment) target;
                app.belrovan.sheet.PathSettingDialog dialog = new app.belrovan.sheet.PathSettingDialog();
                app.job.navigation.JobDetailViewModel viewModel = fragment.getViewModel();
                dialog.definePathCallback = enabled -> {
                    viewModel.defineJobListVisibility = enabled;
                    redrawJob(fragment);
                    return kotlin.Unit.INSTANCE;
                };
                dialog.actualPathCallback = enabled -> {
                    viewModel.actualPathListVisibility = enabled;
                    redrawJob(fragment);
                    return kotlin.Unit.INSTANCE;
                };
                dialog.show(fragment.getChildFragmentManager(), "PathSettingDialog");
                break;
            }
            case 7: {
                TirePressureDetailActivity activity = (TirePressureDetailActivity) target;
                ActivityTirePressureLogDetailBinding binding = activity.getBinding();
                // Fields are checked in screen order and only the first empty one is reported.
                if (TextUtils.isEmpty(binding.rdTvObject.getValueText())) {
                    activity.showToast(activity.getString(R.string.please_select_vehicle));
                } else if (TextUtils.isEmpty(binding.rdTvTirePosition.getValueText())) {
                    activity.showToast(activity.getString(R.string.please_select_tire_position));
                } else if (TextUtils.isEmpty(binding.rdRbTvSerialNo.getValueText())) {
                    activity.showToast(activity.getString(R.string.please_select_serial_no));
                } else if (TextUtils.isEmpty(binding.rdTirePressure.getValueText())) {
                    activity.showToast(activity.getString(R.string.please_enter_tire_pressure));
                } else {
                    String tirePressure = binding.rdTirePressure.getValueText();
                    String vehicleId = String.valueOf(activity.selectedVehicleId);
                    String tireId = String.valueOf(activity.tirePositionId);
                    String serialNoId = String.valueOf(activity.serialNoId);
                    // An empty id adds a record; the id of the entry being edited updates it.
                    String recordId = activity.tirePressureLogItem.getId();
                    // The record is stamped with the time of the click, in epoch milliseconds.
                    long logDate = Calendar.getInstance().getTimeInMillis();
                    TireDataViewModel viewModel = activity.getViewModel();
                    ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null,
                            (scope, continuation) -> InsertUpdateTirePressureCoroutineKt.insertUpdateTirePressureCoroutine(
                                    viewModel, vehicleId, tireId, serialNoId, tirePressure, recordId, logDate, continuation), 3);
                    // TirePressureResultHandler hides this when the answer arrives.
                    activity.showProgress();
                }
                break;
            }
            default:
                break;
        }
    }

    /** Draws the job detail map's current job again (after a path setting changed). */
    private static void redrawJob(com.welratec.dvir.ui.report.job.JobDetailMapFragment fragment) {
        Object value = fragment.getViewModel().jobDetails.getValue();
        if (value != null) {
            new app.job.navigation.MapReadyCallback(fragment).invoke(value);
        }
    }
}
