/*
 * When the task completes, launches the stored intent through IntentLauncher, ignoring the task's
 * outcome.
 */
package app.launch;

import android.content.Intent;

public final class IntentCompletion implements w7.f_2 {
    public final Intent intent;

    public IntentCompletion(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void onComplete(w7.l_2 task) {
        IntentLauncher.launch(intent);
    }
}
