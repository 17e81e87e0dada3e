// Stand-in for Firebase's FirebaseApp (Firebase can't be had here). The default app is made on
// first use for the running application; a is its application context, a() checks it is still
// usable, get(Class) hands out the components the app asks for.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context a;
    private FirebaseCrashlytics crashlytics;

    private FirebaseApp(Context context) {
        a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) defaultApp = new FirebaseApp(context);
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        Context running = ActivityThread.currentApplication();
        if (defaultApp == null || (running != null && defaultApp.a != running)) defaultApp = new FirebaseApp(running);
        return defaultApp;
    }

    public void a() {
        if (a == null) throw new IllegalStateException("FirebaseApp was deleted");
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (type == FirebaseCrashlytics.class) {
            if (crashlytics == null) crashlytics = new FirebaseCrashlytics(this);
            return (T) crashlytics;
        }
        return null;
    }
}
