package widget;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import dashboard2.AddWorkLogCoroutineKt;
import dashboard2.DashboardViewModel;

/**
 * Click listener shared by the dashboard's buttons; kind picks the body and target is the screen.
 * Kind 2: the dashboard's work-log button. With a selected vehicle it sends the opposite of the
 * current work-log state for that vehicle ("1" turns the log on, "0" off) at the last known
 * location (0,0 when none is known yet); workLogResult reports the outcome. Without a selected
 * vehicle the click does nothing.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                DashboardFragment fragment = (DashboardFragment) target;
                VehicleItem vehicle = fragment.vehicle;
                if (vehicle == null) {
                    return;
                }
                DashboardViewModel viewModel = fragment.getDashboardViewModel();
                String workLogStatus = viewModel.isWorkLogOn() ? "0" : "1";
                Location location = fragment.lastLocation;
                double latitude = location != null ? location.getLatitude() : 0.0;
                double longitude = location != null ? location.getLongitude() : 0.0;
                int vehicleId = vehicle.getVehicleId();
                ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null,
                        (scope, continuation) -> AddWorkLogCoroutineKt.addWorkLogCoroutine(
                                viewModel, vehicleId, workLogStatus, latitude, longitude, continuation), 3);
                return;
            }
            default:
                throw new IllegalArgumentException("No click handling for kind " + kind);
        }
    }
}
