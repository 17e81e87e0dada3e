/*
 * Runs the forgot-password flow under Robolectric against a local backend. The verification
 * screen's forgot-password button must start ForgotPasswordActivity. An unknown name must bring up
 * a dialog with the server's not-found message. A known name must finish the activity and leave a
 * toast with the server's answer. Setup starts the backend and stores a user name in preferences,
 * and teardown stops it, so each test gets its own server.
 */
package com.welratec.dvir.ui.login;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActivityForgotPasswordBinding;
import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password: opened from the verification screen, sends the name and shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
        Screens.prefs().putString("userName", "anna");
    }

    @After
    public void stop() {
        Screens.stop(server);
    }

    @Test
    public void sendsTheNameAndShowsTheAnswer() {
        // The click only records the started intent, so the next line checks its target and the
        // forgot-password screen is then built separately.
        shadowOf(Robolectric.buildActivity(UserVerificationActivity.class).setup().get().getBinding().btnForgotPassword).checkedPerformClick();
        assertEquals(ForgotPasswordActivity.class.getName(), Screens.nextActivity());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ActivityForgotPasswordBinding b = activity.getBinding();
        b.userNameInput.setText("nobody");
        shadowOf(b.btnSubmit).checkedPerformClick();
        // The answer arrives asynchronously, so Screens.until drives the wait until a dialog
        // message exists; reading it at once could see null.
        Screens.until(() -> Screens.dialogMessage() != null);
        assertEquals("No user found with the user name nobody", Screens.dialogMessage());

        // The same activity and binding take the second submit; with a known name the activity
        // finishes, and the toast is read only once isFinishing turns true.
        b.userNameInput.setText("anna");
        shadowOf(b.btnSubmit).checkedPerformClick();
        Screens.until(activity::isFinishing);
        assertEquals("Your password has been sent to a***@northline.example", ShadowToast.getTextOfLatestToast());
    }
}
