/*
 * Drives a logged-in session from the profile tab into the settings screen and checks where it
 * leads. A tap on the profile's settings card must start the settings activity. That activity is
 * built from the captured intent, shows its toolbar title and starts its nav graph on the settings
 * list. A tap on one loaded row must then move both the nav controller and the host's primary
 * fragment to the maintenance overview. Two helpers find a view by its exact text and then climb
 * to the nearest ancestor that handles clicks.
 */
package com.welratec.dvir.ui.setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceOverview;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab's settings card opens the settings list; its rows are named and open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

    @Test
    public void aSettingsRowOpensItsScreen() {
        // Try-with-resources closes the session even when an assertion fails, so its login state
        // does not leak into other tests.
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
            LoggedIn.await(() -> session.current() instanceof ProfileFragment);
            Screens.tap(clickable(withText(session.current().requireView(), "Settings")));
            // Robolectric records started activities instead of launching them, so the intent is
            // taken from the shadow and the activity is built by hand below.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
            assertEquals("Settings", ((Toolbar) settings.findViewById(R.id.toolbar)).getTitle().toString());
            NavController nav = ((NavHostFragment) settings.getSupportFragmentManager()
                    .findFragmentById(R.id.settingsContainer)).getNavController();
            assertEquals(R.id.navigation_setting, nav.getCurrentDestination().getId());
            View list = settings.findViewById(R.id.rvSetting);
            // Rows are named by what they open (drawer_<id>), not by their ids.
            LoggedIn.await(() -> LoggedIn.texts(list).contains("Vehicle inspection"));
            assertTrue(LoggedIn.texts(list).contains("Maintenance"));
            assertFalse(LoggedIn.texts(list).contains("001110"));

            Screens.tap(clickable(withText(list, "Maintenance")));
            // The destination id and the hosted fragment are awaited separately, since the second
            // check needs the fragment itself to be attached.
            LoggedIn.await(() -> nav.getCurrentDestination().getId() == R.id.maintenanceOverview);
            NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
            LoggedIn.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MaintenanceOverview);
        }
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string, or null when nothing under the view matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Tap targets are often a row container rather than its label, so this walks up the parents;
     * some ancestor must have a click listener.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
