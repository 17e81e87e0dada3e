/*
 * Runs the activation screen against a backend started per test through Screens. The region list
 * must load, and choosing the second region fills in its key. The connect button is then tried
 * with an empty key, an unknown key and a valid key. Only the valid key opens the user-name screen
 * and stores the server URL, the sender id and the activation flag.
 */
package com.welratec.dvir.ui.activation;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.login.UserNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import databinding.ActivityActivationBinding;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activation: the regions listed, a region's key stores the server config and opens the user-name screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
    }

    @After
    public void stop() {
        Screens.stop(server);
    }

    @Test
    public void regionKeyActivatesAndBadKeysStay() {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ActivityActivationBinding b = activity.getBinding();
        // The adapter may not be set yet when setup returns, so the test waits for it before
        // counting.
        Screens.until(() -> b.serverName.getAdapter() != null);
        assertEquals(2, b.serverName.getAdapter().getCount());

        shadowOf(b.serverName).checkedPerformClick();
        // Index 1 is the second region; performCompletion applies it as if tapped, which also
        // fills the key field.
        b.serverName.setListSelection(1);
        b.serverName.performCompletion();
        assertEquals("Middle East", b.serverName.getText().toString());
        assertEquals("VIP-ME-2002", b.activationKey.getText().toString());

        b.activationKey.setText("");
        shadowOf(b.btnConnect).checkedPerformClick();
        // The empty-key toast is checked straight after the click, with no wait.
        assertEquals(activity.getString(R.string.please_enter_activation_key), ShadowToast.getTextOfLatestToast());

        b.activationKey.setText("NO-SUCH-KEY");
        shadowOf(b.btnConnect).checkedPerformClick();
        Screens.until(() -> "Invalid activation key".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected key must lead to neither a started activity nor the activation flag.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(Screens.prefs().getBooleanDefaultFalse("isUserActivated"));

        b.activationKey.setText("VIP-ME-2002");
        shadowOf(b.btnConnect).checkedPerformClick();
        assertEquals(UserNameActivity.class.getName(), Screens.nextActivity());
        assertEquals(server.baseUrl(), Screens.prefs().getStringOrEmpty("baseUrl"));
        assertEquals("100200300401", Screens.prefs().getStringOrEmpty("fcmSenderId"));
        assertTrue(Screens.prefs().getBooleanDefaultFalse("isUserActivated"));
    }
}
