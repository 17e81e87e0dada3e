/*
 * An abstract base that runs a Runnable through a worker obtained from a(). c wraps the runnable
 * in an a_3, hands the wrapper to that worker's a method and returns the wrapper as the handle; b
 * simply forwards to c. When the wrapper runs, it records its own thread, runs the task and then
 * disposes itself.
 */
package xf;

import eg.d_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class a_2 {

    public static abstract class b_2 implements zf.b_2 {
        public abstract zf.b_2 a(Runnable runnable);
    }

    public static final class a_3 implements zf.b_2, Runnable {
        public final Runnable d;
        public final b_2 e;
        public Thread f;

        public a_3(Runnable runnable, b_2 worker) {
            this.d = runnable;
            this.e = worker;
        }

        @Override
        public final void run() {
            this.f = Thread.currentThread();
            try {
                d.run();
            } finally {
                // This runs even when d throws. It also runs before f is cleared, so dispose still
                // finds the running thread in f and takes its same-thread branch.
                dispose();
                this.f = null;
            }
        }

        @Override
        public final void dispose() {
            // Disposed from its own running thread: shut the d_2 worker's executor down directly
            if (this.f == Thread.currentThread() && e instanceof d_2) {
                d_2 worker = (d_2) this.e;
                if (!worker.e) {
                    worker.e = true;
                    worker.d.shutdown();
                }
            } else {
                e.dispose();
            }
        }
    }

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract b_2 a();

    public zf.b_2 b(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        return c(runnable);
    }

    public zf.b_2 c(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        b_2 worker = a();
        Objects.requireNonNull(runnable, "run is null");
        a_3 decoratedRun = new a_3(runnable, worker);
        worker.a(decoratedRun);
        return decoratedRun;
    }
}
