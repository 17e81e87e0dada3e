/*
 * Application subclass that, when the process starts, records itself as the shared instance and
 * installs MultiDex unless the first check skips it or no ApplicationInfo is available. It then
 * registers a listener through b_2.a and turns Crashlytics data collection on by saving that
 * setting in preferences. Other code reaches the object through getInstance, which works only
 * after onCreate has run. applyUserTimeZone is called separately and replaces the process default
 * time zone with the one saved under the userTimeZone preference.
 */
package com.welratec.dvir.base;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welratec.dvir.model.NotificationModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.network.AppDependencyProvider;
import app.network.DependencyProvider;

import q7.b_2;
import q7.d_2;

import r9.a0_2;
import r9.f0_2;

import w7.m_2;

public final class BaseApplication extends Application {
    public static int counter = 1;
    /**
     * Set only in onCreate; until then it is null and Companion.getInstance throws instead of
     * returning it.
     */
    public static BaseApplication SINGLETON_INSTANCE;
    public static final Companion Companion = new Companion();

    /** Static form of Companion.getInstance() for Kotlin callers. */
    public static BaseApplication getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /**
         * Synchronized on the Companion object; returns the stored application or, before onCreate
         * has run, throws UninitializedPropertyAccessException naming SINGLETON_INSTANCE.
         */
        public final synchronized BaseApplication getInstance() {
            BaseApplication baseApplication = BaseApplication.SINGLETON_INSTANCE;
            if (baseApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("SINGLETON_INSTANCE");
                // Never reached because the call above always throws; it only lets the branch end
                // without a return value.
                throw null;
            }
            return baseApplication;
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned first so anything started later in onCreate can already call getInstance.
        SINGLETON_INSTANCE = this;

        // MultiDex installation
        HashSet multiDexState = MultiDex.a_5;
        Log.i("MultiDex", "Installing application");
        // Labeled block: break install leaves it early, so the final result log is skipped when
        // there is no ApplicationInfo.
        install:
        {
            String result;
            if (MultiDex.b) {
                result = "VM has multidex support, MultiDex support library is disabled.";
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        // getApplicationInfo can throw a RuntimeException on a test Context; that
                        // case is logged and treated like a missing ApplicationInfo instead of
                        // stopping startup.
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    // Installation works from the installed APK path (sourceDir) and the app's
                    // private data directory (dataDir).
                    MultiDex.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                    result = "install done";
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    // Any other failure is fatal: startup stops with a RuntimeException carrying
                    // only the message, while the full cause goes to the log.
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
            }
            Log.i("MultiDex", result);
        }

        // The listener only checks that its argument is non-null and otherwise ignores the
        // callback.
        d_2 listener = new d_2() {
            @Override
            public void a(b_2.a_2 p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
            }
        };

        b_2.a(getApplicationContext(), b_2.a_2.LATEST,
                listener);


        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics)
                FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        // flag is always true here, so only the non-null branches below run: the held value
        // becomes true and is saved under firebase_crashlytics_collection_enabled.
        Boolean flag = true;
        a0_2 core = crashlytics.a;
        f0_2 dataCollectionState = core.b;
        synchronized (dataCollectionState) {
            if (flag != null) {
                dataCollectionState.f = false;
            }

            Boolean valueToPropagate;
            if (flag != null) {
                valueToPropagate = flag;
            } else {
                FirebaseApp firebaseApp = dataCollectionState.b;
                firebaseApp.a();
                valueToPropagate = dataCollectionState.a(firebaseApp.a);
            }
            dataCollectionState.g = valueToPropagate;

            SharedPreferences.Editor editor = dataCollectionState.a.edit();

            if (flag != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", flag);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // apply writes to disk asynchronously, so onCreate does not wait on the preference
            // file.
            editor.apply();
            synchronized (dataCollectionState.c) {
                if (dataCollectionState.b()) {
                    if (!dataCollectionState.e) {
                        dataCollectionState.d.d(null);
                        dataCollectionState.e = true;
                    }
                } else if (dataCollectionState.e) {
                    dataCollectionState.d = new m_2<>();
                    dataCollectionState.e = false;
                }
            }
        }

    }

    {
        new ArrayList<NotificationModel>();
    }

    /**
     * Creates the shared AppDependencyProvider on first use if none exists, then reads the
     * userTimeZone string. TimeZone.setDefault changes the zone for all later date handling in the
     * process, and an unknown or empty ID makes getTimeZone return GMT, so a missing preference
     * gives GMT rather than the device zone.
     */
    public final void applyUserTimeZone() {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }

        DependencyProvider dependencyProvider = AppDependencyProvider.instance;
        Intrinsics.checkNotNull(dependencyProvider);

        TimeZone.setDefault(TimeZone.getTimeZone(dependencyProvider.getPreferences()
                .getStringOrEmpty("userTimeZone")));
    }

    public MutableLiveData<NotificationModel> notifications = new MutableLiveData<NotificationModel>();

}
