package start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import com.dvir.vipdriver.R;
import com.welratec.dvir.widget.signatureview.SignaturePadActivity;

import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the backend stand-in behind the app's baseUrl, polling, resets. */
public final class Screens {
    private Screens() {
    }

    /** Starts the stand-in on the port (0: any) and points the app at it; the device gets an id. */
    public static BackendServer startBackend(int port) throws Exception {
        BackendServer server = BackendServer.start(port);
        prefs().putString("baseUrl", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        return server;
    }

    public static PreferenceStore prefs() {
        return AppDependencyProvider.getInstance().getPreferences();
    }

    /** Stops the server and drops the singletons that outlive a test (database, store, Retrofit service). */
    public static void stop(BackendServer server) {
        if (server != null) server.stop();
        if (com.welratec.dvir.data.roomdatabase.AppDatabase.instance != null) {
            com.welratec.dvir.data.roomdatabase.AppDatabase.instance.close();
            com.welratec.dvir.data.roomdatabase.AppDatabase.instance = null;
        }
        androidx.activity.z_2.N = null;
        SharedPreferenceStore.instance = null;
    }

    /** Runs the main looper until the condition holds (async Retrofit/coroutine results), 10 s at most. */
    public static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app starts (polled), as its class name. */
    public static String nextActivity() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The message of the dialog shown last, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Taps the view as a finger would: scrolled into sight where its parents scroll, some of it must be on screen;
     * the touch goes to its window at the centre of that part.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue("not shown: " + view, view.isShown() && view.getGlobalVisibleRect(seen));
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signature pad that the intent starts: a stroke drawn across it, Save tapped; the pad's result. */
    public static Intent sign(Intent pad) {
        SignaturePadActivity activity = Robolectric.buildActivity(SignaturePadActivity.class, pad).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(activity.findViewById(R.id.viewSignaturePad).getGlobalVisibleRect(seen));
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.left + 10, seen.centerY(), 0));
        for (int step = 1; step <= 10; step++) {
            SystemClock.sleep(5);
            root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    seen.left + 10 + step * (seen.width() - 20) / 10f, seen.centerY() + (step % 2) * 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                seen.right - 10, seen.centerY(), 0));
        tap(activity.findViewById(R.id.btnSave));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent();
    }
}
