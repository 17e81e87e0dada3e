/*
 * When the task completes, passes the stored intent to the owner's dispatch method, whatever the
 * task's result.
 */
package app.launch;

import android.content.Intent;

public final class ServiceIntentCompletion implements w7.f_2 {
    public final IntentHandler owner;
    public final Intent intent;

    public ServiceIntentCompletion(IntentHandler owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onComplete(w7.l_2 task) {
        owner.dispatch(intent);
    }
}
