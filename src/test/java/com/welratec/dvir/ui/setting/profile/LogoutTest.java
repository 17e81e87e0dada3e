/*
 * Checks logout from the profile tab against a test backend. Setup starts the server and stores
 * its address and a user name in preferences. The test logs in through the view model, opens the
 * main screen on the profile tab and taps logout. Logout must send the app to the splash screen
 * with the login flag cleared. A new splash screen must then move on to the user name screen.
 */
package com.welratec.dvir.ui.setting.profile;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.login.UserNameActivity;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.auth.UserVerificationViewModel;
import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/** Logout from the profile tab: the server logs the device out, the next start asks for the user name. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
        Screens.prefs().saveServerConfig(server.baseUrl(), "100200300400");
        Screens.prefs().putString("userName", "anna");
    }

    @After
    public void stop() {
        // Stops the backend after each test so the next one starts its own.
        Screens.stop(server);
    }

    @Test
    public void logoutSendsTheNextStartToTheUserName() {
        UserVerificationViewModel login = new UserVerificationViewModel();
        // Logging in through the view model lets the main screen start as it does for a logged-in
        // user; the wait ends once any result arrives.
        login.login(getApplication(), "anna123", "device-1", 0, false);
        Screens.until(() -> login.getUserInfoLiveData().getValue() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Screens.until(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // checkedPerformClick fails unless the button is shown and enabled, which a plain click
        // does not check.
        shadowOf(profile.binding.btnLogout).checkedPerformClick();
        assertEquals(SplashActivity.class.getName(), Screens.nextActivity());
        assertFalse(Screens.prefs().getBooleanDefaultFalse("isUserLogin"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moving the main looper clock on 2.1 seconds runs the splash screen's delayed work, so
        // its next screen gets recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(UserNameActivity.class.getName(), Screens.nextActivity());
    }
}
