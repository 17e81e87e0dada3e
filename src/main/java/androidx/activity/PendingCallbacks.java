/*
 * Holds queued no-argument functions and runs them all, in insertion order, under a lock when
 * drained. The constructor only checks that the executor is non-null and does not keep it.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCallbacks {

    public final Function0<Unit> callback;
    public final ArrayList callbacks;
    public final Object lock;
    public boolean started;

    public PendingCallbacks(Executor executor, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.callback = function0;
        this.lock = new Object();
        this.callbacks = new ArrayList<>();
    }

    public final void drainCallbacks() {
        Object lock = this.lock;
        synchronized (lock) {
            // The started flag is set before the queue runs, under the same lock. Once the queue
            // has run, the list is emptied, so a drain with nothing newly queued invokes nothing.
            this.started = true;
            for (Function0 function : (ArrayList<Function0>) this.callbacks) {
                function.invoke();
            }
            this.callbacks.clear();
        }
    }
}
