// Stand-in for Firebase Crashlytics (can't be had here): a is its core, which holds the
// data-collection setting the app turns on. Nothing is reported anywhere.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import r9.a0_2;

public final class FirebaseCrashlytics {
    public final a0_2 a;

    public FirebaseCrashlytics(FirebaseApp app) {
        a = new a0_2(app);
    }
}
