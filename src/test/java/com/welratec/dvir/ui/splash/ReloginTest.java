/*
 * Checks the splash's automatic login for a user whose session is already stored. Before each test
 * a backend is started, and its URL is saved as server config together with a user name,
 * verification type 0 and a full user session; after each test the backend is stopped. The test
 * first lets the splash reach MainActivity. It then stops the server, so the next splash shows an
 * AlertDialog, restarts the server on the same port, and clicks the positive button to retry.
 */
package com.welratec.dvir.ui.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.welratec.dvir.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;

import backend.BackendServer;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in user's start logs in again with the stored password; a dead server offers retry. */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = Screens.startBackend(0);
        Screens.prefs().saveServerConfig(server.baseUrl(), "100200300400");
        Screens.prefs().putString("userName", "anna");
        Screens.prefs().putInt("verificationType", 0);
        Screens.prefs().saveUserSession(101, 501, "Anna Keller", "anna123", "Europe/Berlin", "24 hour",
                "", "en", "+49 151 1111111", "anna.keller@northline.example");
    }

    @After
    public void stop() {
        Screens.stop(server);
    }

    @Test
    public void storedPasswordLogsInAndRetryTriesAgain() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 2.1 seconds of main-looper time lets the splash delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(MainActivity.class.getName(), Screens.nextActivity());

        // The port is read before stopping, so the restarted server listens where the stored
        // config still points.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The failed login and its dialog come later, so Screens.until polls until an AlertDialog
        // is showing.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog offline = ShadowDialog.getLatestDialog();

        // The server is back before retry is clicked, so the retried login reaches it.
        server = BackendServer.start(port);
        ((AlertDialog) offline).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextActivity());
    }
}
