// Stand-in for Firebase's FirebaseApp (Firebase can't be had here). The default app is made by
// FirebaseInitProvider at start, as the real library does; a is its application context, a()
// checks it is still usable, get(Class) hands out the components the app asks for.
package com.google.firebase;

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
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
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
