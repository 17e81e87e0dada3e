// Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers under its obfuscated name: a is the IO
// scheduler, each task on a worker thread of its own.
package hg;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class a_2 {
    public static final xf.a_2 a = new IoScheduler();

    private a_2() {
    }

    static final class IoScheduler extends xf.a_2 {
        private final AtomicLong count = new AtomicLong();
        private final ThreadFactory threadFactory = runnable -> {
            Thread thread = new Thread(runnable, "RxCachedThreadScheduler-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };

        @Override
        public b_2 a() {
            return new eg.d_2(threadFactory);
        }
    }
}
