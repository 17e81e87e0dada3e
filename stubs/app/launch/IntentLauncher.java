// Stand-in for Firebase messaging's WakeLockHolder (Firebase can't be had here): launch(intent)
// marks the wakeful intent as handled; no wake lock is taken here, so there is nothing to release.
package app.launch;

import android.content.Intent;

public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Intent intent) {
    }
}
