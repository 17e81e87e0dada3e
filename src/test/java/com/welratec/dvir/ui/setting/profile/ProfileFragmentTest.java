/*
 * Checks that logging in as a seeded driver and switching the bottom navigation to the profile tab
 * makes the profile fragment show the session's name, phone and e-mail, and makes the toolbar show
 * the user status. The status hides again once another tab is selected. The LoggedIn session is
 * opened in try-with-resources, so it is closed when the test ends.
 */
package com.welratec.dvir.ui.setting.profile;

import android.view.View;
import android.widget.TextView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The profile tab after login: the stored session's name, phone and e-mail, and the status in the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void showsTheSessionsContactsAndTheUserStatus() {
        try (LoggedIn session = new LoggedIn()) {
            // session.open logs in with these credentials and returns the main activity, whose
            // bindings the test then drives.
            MainActivity main = session.open("carla", "carla789");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
            // The tab switch goes through the navigation host and takes time, so the test polls
            // until the current fragment is the profile one before casting it.
            LoggedIn.await(() -> session.current() instanceof ProfileFragment);
            ProfileFragment profile = (ProfileFragment) session.current();

            assertEquals("Carla Weber", profile.getBinding().tvDriverName.getText().toString());
            assertEquals("+49 151 3333333", profile.getBinding().tvContactNumber.getText().toString());
            assertEquals("carla.weber@northline.example", profile.getBinding().tvEmail.getText().toString());
            // The status view belongs to the activity's toolbar, not to the fragment, so it is
            // reached through the main binding and kept to be checked again after leaving the tab.
            TextView status = main.getBinding().toolbar.getTxtUserStatus();
            assertEquals(View.VISIBLE, status.getVisibility());
            assertEquals("On leave", status.getText().toString());

            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_dashboard);
            // Waits until the profile fragment has been replaced; otherwise the visibility check
            // below could run before the tab change takes effect.
            LoggedIn.await(() -> !(session.current() instanceof ProfileFragment));
            assertEquals(View.GONE, status.getVisibility());
        }
    }
}
