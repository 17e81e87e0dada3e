/*
 * Single source that runs the callable at subscription time and emits its result once. Disposal is
 * checked before the call, after a failure and after a success.
 */
package rx.single;

import java.util.Objects;
import java.util.concurrent.Callable;

import uh.g_2;

import app.rx.SchedulerCalls;

public final class SingleFromCallable<T> extends g_2<T> {
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void b(xf.b_2<? super T> observer) {
        cg.a_2.a_3 emptyRunnable = cg.a_2.a;
        zf.c_2 disposable = new zf.c_2(emptyRunnable);
        // The observer gets the disposable before any work starts, so it can cancel before the
        // callable runs.
        observer.b(disposable);
        if (disposable.a()) {
            return;
        }
        Object call;
        try {
            call = this.callable.call();
            // A null result is treated as a failure and goes to observer.c.
            Objects.requireNonNull(call, "The callable returned a null value");
        } catch (Throwable th) {
            v0.d_2.w(th);
            // A failure after disposal is passed to SchedulerCalls.reportUncaught instead of the
            // observer.
            if (disposable.a()) {
                SchedulerCalls.reportUncaught(th);
            } else {
                observer.c(th);
            }
            return;
        }
        // A result that arrives after disposal is dropped.
        if (disposable.a()) {
            return;
        }
        observer.a((T) call);
    }
}
