/*
 * Serves two dashboard buttons with one class, chosen by the int given at construction: type 0
 * opens the messaging screen, and any other type navigates to the coordinates of the fragment's
 * current vehicle.
 */
package dashboard2;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.messaging.MessagingActivity;

import app.eventloop.c0_2;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment fragment;
    public DashboardClickListener(DashboardFragment dashboardFragment, int i) {
        super();
        this.type = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other value, negatives included, takes the navigation
        // branch.
        switch (type) {
            case 0:
                DashboardFragment dashboardFragment = this.fragment;
                int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
                c0_2.f(dashboardFragment, "this$0");
                dashboardFragment.startActivity(new Intent(dashboardFragment.getBaseContext(), MessagingActivity.class));
                return;
            default:
                DashboardFragment dashboardFragment2 = this.fragment;
                int DEFAULT_FLAG2 = DashboardFragment.DEFAULT_FLAG;
                c0_2.f(dashboardFragment2, "this$0");
                VehicleItem vehicleItem = dashboardFragment2.vehicle;
                // When no vehicle is loaded yet the click does nothing, so navigateTo is never
                // called without a position.
                if (vehicleItem != null) {
                    dashboardFragment2.navigateTo(new LatLng(vehicleItem.getLatitude(), vehicleItem.getLongitude()));
                    return;
                }
                return;
        }
    }
}
