/*
 * Handles a confirm button by ending a classified trip: it reads the vehicle's IMEI and location,
 * pairs them with the int given at construction, and launches endClassifiedTripCoroutine in the
 * dashboard view model's scope. Which dialog button was pressed is not consulted.
 */
package dashboard2;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import app.eventloop.c0_2;

public final class ConfirmLocationListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    public final VehicleItem info;
    public final int position;
    public ConfirmLocationListener(DashboardFragment dashboardFragment, VehicleItem vehicleItem, int i) {
        super();
        this.fragment = dashboardFragment;
        this.info = vehicleItem;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment dashboardFragment = this.fragment;
        VehicleItem vehicleItem = this.info;
        int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
        c0_2.f(dashboardFragment, "this$0");
        c0_2.f(vehicleItem, "$info");
        DashboardViewModel dashboardViewModel = dashboardFragment.getDashboardViewModel();
        // The IMEI string must be a decimal long, or Long.parseLong throws NumberFormatException
        // and no coroutine is launched.
        long imei = Long.parseLong(vehicleItem.getImeiNo());
        // The stored position value is what the coroutine receives as the vehicle status.
        int vehicleStatus = this.position;
        String location = vehicleItem.getLocation();
        dashboardViewModel.getClass();
        c0_2.f(location, "location");
        ci.f_2.q(ViewModelKt.getViewModelScope(dashboardViewModel), null, (scope, continuation) -> EndClassifiedTripCoroutineKt.endClassifiedTripCoroutine(dashboardViewModel, imei, vehicleStatus, location, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
