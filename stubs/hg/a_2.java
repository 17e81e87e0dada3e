// RxJava 2's io.reactivex.schedulers.Schedulers under its obfuscated name: a is the IO scheduler, its
// workers handing on to io.reactivex.schedulers.Schedulers.io().
package hg;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Each a() call wraps a fresh worker of RxJava's IO scheduler, released by that worker's
 * dispose().
 */
public final class a_2 {
    public static final xf.a_2 a = new IoScheduler();

    private a_2() {
    }

    static final class IoScheduler extends xf.a_2 {
        @Override
        public b_2 a() {
            return new IoWorker(Schedulers.io().createWorker());
        }
    }

    static final class IoWorker extends xf.a_2.b_2 {
        private final Scheduler.Worker worker;

        IoWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        @Override
        public zf.b_2 a(Runnable runnable) {
            io.reactivex.disposables.Disposable task = worker.schedule(runnable);
            return task::dispose;
        }

        @Override
        public void dispose() {
            worker.dispose();
        }
    }
}
