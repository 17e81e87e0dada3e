/*
 * Reacts to each navigation destination change in MainActivity by setting the bottom navigation
 * bar's visibility and by showing or hiding the action bar. The bottom bar is visible for the
 * profile, dashboard, job, home, report, map and setting destinations and gone for any other. The
 * action bar is hidden only on the dashboard and shown everywhere else when one exists.
 */
package app.main.tasks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.MainActivity;

import app.binding.BottomNavBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.eventloop.c0_2;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;

        int idx = MainActivity.initialValue;
        // These argument checks run before the switch, so they reach c0_2.f before any view is
        // touched.
        c0_2.f(activity, "this$0");
        c0_2.f(controller, "<anonymous parameter 0>");
        c0_2.f(destination, "destination");
        ActionBar supportActionBar;
        switch (destination.getId()) {
            case R.id.navigation_profile: {
                ((BottomNavBinding) activity.getBinding()).bottomNav.setVisibility(View.VISIBLE);
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
                break;
            }
            // Dashboard is the only case that hides the action bar, and it returns straight away,
            // skipping the show() call after the switch.
            case R.id.navigation_dashboard: {
                ((BottomNavBinding) activity.getBinding()).bottomNav.setVisibility(View.VISIBLE);
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                    return;
                }
                return;
            }
            case R.id.navigation_job:
            case R.id.navigation_home:
            case R.id.navigation_report:
            case R.id.navigation_map:
            case R.id.navigation_setting: {
                ((BottomNavBinding) activity.getBinding()).bottomNav.setVisibility(View.VISIBLE);
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
                break;
            }
            // Any unlisted destination has bottomNav set to GONE yet still reaches show(), so its
            // action bar appears.
            default: {
                ((BottomNavBinding) activity.getBinding()).bottomNav.setVisibility(View.GONE);
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
                break;
            }
        }
        // Every case except dashboard reaches this line, and a null action bar returns earlier, so
        // show() is never called on null.
        supportActionBar.show();
    }

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
