/*
 * Disposable that runs its stored Runnable at most once, on the first dispose. Disposing clears
 * the reference to null, and a null reference is also what marks it disposed.
 */
package disposables;

import android.support.v4.media.a_2;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    public RunnableDisposable(Runnable run) {
        super(run);
    }

    public final boolean isDisposed() {
        return this.get() == null;
    }

    @Override
    public final void dispose() {
        // The plain read skips the write when already disposed. getAndSet then lets only one of
        // several racing callers receive and run the Runnable.
        if (this.get() != null) {
            Object andSet = this.getAndSet(null);
            if (andSet != null) {
                Runnable r = (Runnable) andSet;
                r.run();
            }

        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.f("RunnableDisposable(disposed=");
        builder.append(this.isDisposed());
        builder.append(", ");
        builder.append(this.get());
        builder.append(")");
        return builder.toString();
    }
}
