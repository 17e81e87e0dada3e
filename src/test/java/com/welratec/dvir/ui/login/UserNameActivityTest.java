/*
 * Tests the user-name screen against a local backend, with the account flagged as activated in
 * preferences. A name made only of spaces must show the enter-user-name toast and start nothing. A
 * real name must open the verification screen and leave verification type 1 and the name in
 * preferences.
 */
package com.welratec.dvir.ui.login;

import com.dvir.vipdriver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.UserNameBinding;
import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** User name: the server's verification type and the name are stored, the verification screen opens. */
@RunWith(RobolectricTestRunner.class)
public class UserNameActivityTest {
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
    public void nameGetsItsLoginMethod() {
        UserNameActivity activity = Robolectric.buildActivity(UserNameActivity.class).setup().get();
        UserNameBinding b = activity.getBinding();

        // Two spaces check that blank input counts as empty; assertNull then confirms that no
        // activity was queued.
        b.userNameField.setText("  ");
        shadowOf(b.connectButton).checkedPerformClick();
        assertEquals(activity.getString(R.string.please_enter_user_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        b.userNameField.setText("omar");
        shadowOf(b.connectButton).checkedPerformClick();
        assertEquals(UserVerificationActivity.class.getName(), Screens.nextActivity());
        // The stored type 1 is the value that makes the verification screen show its pin view, as
        // UserVerificationActivityTest checks.
        assertEquals(1, Screens.prefs().getIntOrZero("verificationType"));
        assertEquals("omar", Screens.prefs().getStringOrEmpty("userName"));
    }
}
