/*
 * Observer that records the success value or error and then schedules itself on the scheduler, so
 * run hands the result downstream on the scheduler's side. It also acts as its own disposable
 * holder through the inherited AtomicReference.
 */
package rx.single;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledSingleObserver<T> extends AtomicReference<zf.b_2> implements xf.b_2<T>, zf.b_2, Runnable {

    public final xf.b_2<? super T> downstream;
    public final xf.a_2 scheduler;
    public Throwable error;
    public T value;

    public ScheduledSingleObserver(xf.b_2<? super T> downstream, xf.a_2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override // xf.b_2
    public final void a(T t) {
        this.value = t;
        // The value is stored before scheduling so that run can read it; the handle from
        // scheduler.b(this) is passed to bg.b_2.d together with this.
        bg.b_2.d(this, this.scheduler.b(this));
    }

    @Override // xf.b_2
    public final void b(zf.b_2 disposable) {
        if (bg.b_2.e(this, disposable)) {
            this.downstream.b(this);
        }
    }

    @Override // xf.b_2
    public final void c(Throwable error) {
        this.error = error;
        bg.b_2.d(this, this.scheduler.b(this));
    }

    @Override // zf.b_2
    public final void dispose() {
        bg.b_2.b(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A recorded error is checked first, so it is delivered in place of any value.
        Throwable th = this.error;
        if (th != null) {
            this.downstream.c(th);
        } else {
            this.downstream.a(this.value);
        }
    }
}
