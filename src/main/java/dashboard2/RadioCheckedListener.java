/*
 * Tracks the trip type chosen in the dashboard's radio group: the business button sets tripType to
 * 1, the personal button sets it to 0, and any other checked id leaves it unchanged.
 */
package dashboard2;

import android.widget.RadioGroup;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import app.eventloop.c0_2;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final DashboardFragment fragment;
    public RadioCheckedListener(DashboardFragment dashboardFragment) {
        super();
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        DashboardFragment dashboardFragment = this.fragment;
        int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
        c0_2.f(dashboardFragment, "this$0");
        // TripSaveListener sends this tripType when a trip starts.
        if (i != R.id.rbBusiness) {
            if (i != R.id.rbPersonal) {
                return;
            }
            dashboardFragment.tripType = 0;
        } else {
            dashboardFragment.tripType = 1;
        }
    }
}
