/*
 * Runs the handler on the stored intent, then signals the completer whether handling returns or
 * throws.
 */
package app.launch;

import android.content.Intent;

import java.util.Objects;

public final class IntentRunnable implements Runnable {
    public final IntentHandler target;
    public final Intent intent;
    public final w7.m_2 completer;

    public IntentRunnable(IntentHandler target, Intent intent, w7.m_2 completer) {
        this.target = target;
        this.intent = intent;
        this.completer = completer;
    }

    @Override
    public final void run() {
        IntentHandler delegate = target;
        Intent intentArg = intent;
        w7.m_2 taskCompleter = completer;
        Objects.requireNonNull(delegate);
        try {
            delegate.handle(intentArg);
        } finally {
            // Placed in finally so the completer is signalled even when handle throws; the
            // exception still propagates afterwards.
            taskCompleter.b(null);
        }
    }
}
