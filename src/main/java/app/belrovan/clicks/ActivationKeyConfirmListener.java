package app.belrovan.clicks;

import android.content.Intent;
import android.view.View;

import app.common.DialogUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.tireManagement.TireDepthOverViewFragment;
import com.welratec.dvir.ui.vehicleSelection.VehicleSelectionFragment;
import com.welratec.dvir.ui.vehicleSelection.VehicleUpdateCallback;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

/**
 * Click listener shared by screens; kind picks the action and the class target is cast to.
 * 6: the tire depth overview's date filter (opens the date range screen with the current range,
 * its answer comes back through the fragment's resultLauncher). 7: the vehicle selection's save
 * (asks to confirm, then assigns the selected vehicle).
 */
public final class ActivationKeyConfirmListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivationKeyConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                TireDepthOverViewFragment fragment = (TireDepthOverViewFragment) target;
                Intent intent = new Intent(fragment.getBaseContext(), ReportDateDialogFilter.class)
                        .putExtra("fromDate", fragment.startCalendar.getTimeInMillis())
                        .putExtra("toDate", fragment.endCalendar.getTimeInMillis())
                        .putExtra("datePosition", fragment.calenderSelection);
                fragment.resultLauncher.launch(intent);
                break;
            }
            case 7: {
                VehicleSelectionFragment fragment = (VehicleSelectionFragment) target;
                // The adapter's selected vehicle is the one assigned once the user confirms.
                DialogUtils.showConfirmDialog(fragment.getBaseContext(),
                        fragment.getString(R.string.update_vehicle),
                        fragment.getString(R.string.are_you_sure_update_vehicle),
                        fragment.getString(R.string.yes), fragment.getString(R.string.no), true,
                        new VehicleUpdateCallback(fragment, fragment.adapter.selectedVehicleId));
                break;
            }
            default:
                throw new IllegalArgumentException("No click action of kind " + kind);
        }
    }
}
