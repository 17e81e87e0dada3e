/*
 * Checks that a first launch with nothing stored waits out the splash delay and then starts
 * ActivationActivity. After the test, two static fields are cleared.
 */
package com.welratec.dvir.ui.splash;

import android.content.Intent;
import android.os.Looper;

import com.welratec.dvir.ui.activation.ActivationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.prefs.SharedPreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: with nothing stored, the splash routes to activation after its delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void reset() {
        // Both fields are static and outlive a single test, so they are reset to null afterwards.
        androidx.activity.z_2.N = null;
        SharedPreferenceStore.instance = null;
    }

    @Test
    public void firstLaunchOpensActivationAfterTheDelay() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // At 1.5 seconds nothing has started yet; after 0.6 more, 2.1 in all, activation has
        // started, so the delay lies between the two.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
    }
}
