/*
 * Tests how the verification screen chooses its inputs from the stored verification type, and how
 * a password login ends. With type 1 the pin view shows and the password field is gone. With type
 * 0 the password field and the forgot-password button show and the pin view is gone. A wrong
 * password brings up the 'Invalid password' dialog, starts nothing and leaves isUserLogin false.
 * The right one opens MainActivity and stores the login flag, the user id and the password.
 */
package com.welratec.dvir.ui.login;

import android.view.View;

import com.welratec.dvir.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ActivityUserVerificationBinding;
import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification: the stored type picks password or one-time code; the right password logs in. */
@RunWith(RobolectricTestRunner.class)
public class UserVerificationActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
        Screens.prefs().putBoolean("isUserActivated", true);
    }

    @After
    public void stop() {
        Screens.stop(server);
    }

    @Test
    public void passwordLogsInAndCodeModeShowsThePin() {
        // Preferences are written before each buildActivity because the visibilities asserted
        // right after setup depend on them.
        Screens.prefs().putString("userName", "omar");
        Screens.prefs().putInt("verificationType", 1);
        ActivityUserVerificationBinding code =
                Robolectric.buildActivity(UserVerificationActivity.class).setup().get().getBinding();
        assertEquals(View.VISIBLE, code.pinView.getVisibility());
        assertEquals(View.GONE, code.password.getVisibility());

        Screens.prefs().putString("userName", "anna");
        Screens.prefs().putInt("verificationType", 0);
        UserVerificationActivity activity = Robolectric.buildActivity(UserVerificationActivity.class).setup().get();
        ActivityUserVerificationBinding b = activity.getBinding();
        assertEquals(View.VISIBLE, b.password.getVisibility());
        assertEquals(View.VISIBLE, b.btnForgotPassword.getVisibility());
        assertEquals(View.GONE, b.pinView.getVisibility());

        b.edtPassword.setText("wrong");
        shadowOf(b.btnVerify).checkedPerformClick();
        // The wait is for that exact message, not just any dialog, before the test asserts that
        // nothing started and the login flag is still false.
        Screens.until(() -> "Invalid password".equals(Screens.dialogMessage()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(Screens.prefs().getBooleanDefaultFalse("isUserLogin"));

        b.edtPassword.setText("anna123");
        shadowOf(b.btnVerify).checkedPerformClick();
        assertEquals(MainActivity.class.getName(), Screens.nextActivity());
        assertTrue(Screens.prefs().getBooleanDefaultFalse("isUserLogin"));
        // The stored user id 101 and the typed password are what this successful login leaves in
        // preferences.
        assertEquals(101, Screens.prefs().getIntOrZero("userId"));
        assertEquals("anna123", Screens.prefs().getStringOrEmpty("userPassword"));
    }
}
