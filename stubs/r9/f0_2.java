// Stand-in under an obfuscated name for Crashlytics' data-collection arbiter: a keeps the setting,
// b is the app, c the lock, d the task released once collection is on (e says it was), f whether
// the manifest's value is still in force, g the value set at run time.
package r9;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

import w7.m_2;

public final class f0_2 {
    public final SharedPreferences a;
    public final FirebaseApp b;
    public final Object c = new Object();
    public m_2<Void> d = new m_2<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    public f0_2(FirebaseApp app) {
        b = app;
        a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        Boolean stored = a.contains("firebase_crashlytics_collection_enabled")
                ? a.getBoolean("firebase_crashlytics_collection_enabled", true) : null;
        f = stored == null;
        g = stored != null ? stored : a(app.a);
    }

    /** The manifest's firebase_crashlytics_collection_enabled meta-data, or null without one. */
    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                return info.metaData.getBoolean("firebase_crashlytics_collection_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /** Whether collection is on: the value set, else on by default. */
    public boolean b() {
        return g == null || g;
    }
}
