// Stand-in for Firebase messaging's EnhancedIntentService (Firebase can't be had here): handles one
// delivered intent; dispatch hands it to handle.
package app.launch;

import android.content.Intent;

public abstract class IntentHandler {
    public abstract void handle(Intent intent);

    public void dispatch(Intent intent) {
        handle(intent);
    }
}
