package com.welratec.dvir.ui.main;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.UserVerificationViewModel;
import app.network.AppDependencyProvider;
import app.prefs.SharedPreferenceStore;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the backend stand-in, a login through the app's view model, then MainActivity. */
public final class LoggedIn implements AutoCloseable {
    public final BackendServer server;

    public LoggedIn() {
        try {
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    public ActivityController<MainActivity> controller;

    /** Logs userName in with password (as the verification screen does) and opens the main screen. */
    public MainActivity open(String userName, String password) {
        AppDependencyProvider.getInstance().getPreferences().putString("baseUrl", server.baseUrl());
        AppDependencyProvider.getInstance().getPreferences().putString("userName", userName);
        UserVerificationViewModel model = new UserVerificationViewModel();
        model.login(RuntimeEnvironment.getApplication(), password, "imei-1", 0, false);
        await(() -> model.getUserInfoLiveData().getValue() != null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (answers come back from the stand-in's thread). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("timed out");
    }

    /** The screen the navigation host shows. */
    public androidx.fragment.app.Fragment current() {
        return controller.get().getSupportFragmentManager().findFragmentById(com.dvir.vipdriver.R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The visible texts under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Override
    public void close() {
        server.stop();
        if (com.welratec.dvir.data.roomdatabase.AppDatabase.instance != null) {
            com.welratec.dvir.data.roomdatabase.AppDatabase.instance.close();
            com.welratec.dvir.data.roomdatabase.AppDatabase.instance = null;
        }
        androidx.activity.z_2.N = null;
        SharedPreferenceStore.instance = null;
        // FileProvider keeps its roots in a static cache that outlives the test's own storage dir.
        com.welratec.dvir.ui.maintenance.MaintenanceScreens.forgetFileRoots();
    }
}
