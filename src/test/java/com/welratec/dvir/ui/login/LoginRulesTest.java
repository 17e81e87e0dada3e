/*
 * Covers the login branches that start-up and verification rely on, with the local backend's base
 * URL stored as server config before each test. One test enters a user name, has a two-character
 * pin refused with the enter-OTP toast, then enters the code the backend recorded as sent and
 * reaches MainActivity. A later start through the splash must then go straight to MainActivity
 * again. The other test stores a full session with a stale password and expects the splash to
 * route to the user-name screen.
 */
package com.welratec.dvir.ui.login;

import android.os.Looper;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.binding.ActivityUserVerificationBinding;
import app.binding.UserNameBinding;
import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The branches the login rests on: one-time codes (screen and start) and a stored password gone stale. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
        Screens.prefs().saveServerConfig(server.baseUrl(), "100200300401");
    }

    @After
    public void stop() {
        Screens.stop(server);
    }

    /**
     * Builds the splash and advances the main looper by 2.1 seconds of virtual time, so anything
     * it posts within that span runs before Screens.nextActivity is read.
     */
    private void startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void oneTimeCodeLogsInAndItsDeviceLogsInAgainAtStart() {
        UserNameBinding name = Robolectric.buildActivity(UserNameActivity.class).setup().get().getBinding();
        name.userNameField.setText("omar");
        shadowOf(name.connectButton).checkedPerformClick();
        assertEquals(UserVerificationActivity.class.getName(), Screens.nextActivity());

        UserVerificationActivity activity = Robolectric.buildActivity(UserVerificationActivity.class).setup().get();
        ActivityUserVerificationBinding b = activity.getBinding();
        // Two digits are too short, so verify stops at the enter-OTP toast instead of logging in.
        b.pinView.setText("12");
        shadowOf(b.btnVerify).checkedPerformClick();
        assertEquals(activity.getString(R.string.please_enter_your_otp), ShadowToast.getTextOfLatestToast());

        // server.sentCode reads back the code the backend issued for this name, so the test does
        // not need to know it in advance.
        b.pinView.setText(server.sentCode("omar"));
        shadowOf(b.btnVerify).checkedPerformClick();
        assertEquals(MainActivity.class.getName(), Screens.nextActivity());

        // Nothing is cleared between the code login and the restart, so the splash finds the
        // session that login stored.
        startApp();
        assertEquals(MainActivity.class.getName(), Screens.nextActivity());
    }

    @Test
    public void staleStoredPasswordAtStartGoesToTheUserName() {
        Screens.prefs().putString("userName", "ben");
        // Empty strings fill the session fields that this case does not depend on; only the stored
        // name and password matter for the routing checked.
        Screens.prefs().saveUserSession(102, 502, "Ben Fischer", "old-password", "Europe/Berlin", "12 hour",
                "", "de", "", "");
        startApp();
        assertEquals(UserNameActivity.class.getName(), Screens.nextActivity());
    }
}
