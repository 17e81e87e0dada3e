// Stand-in under an obfuscated name for Crashlytics' core: b is its data-collection arbiter.
package r9;

import com.google.firebase.FirebaseApp;

public final class a0_2 {
    public final f0_2 b;

    public a0_2(FirebaseApp app) {
        b = new f0_2(app);
    }
}
