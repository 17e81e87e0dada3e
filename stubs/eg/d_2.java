// Stand-in for RxJava 2's NewThreadWorker under its obfuscated name: a worker running its tasks on
// one thread of its own. e marks it disposed; d is its executor.
package eg;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public class d_2 extends xf.a_2.b_2 {
    public final ScheduledExecutorService d;
    public volatile boolean e;

    public d_2(ThreadFactory threadFactory) {
        this.d = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public zf.b_2 a(Runnable runnable) {
        if (this.e) {
            return () -> { };
        }
        Future<?> future = this.d.submit(runnable);
        return () -> future.cancel(true);
    }

    @Override
    public void dispose() {
        if (!this.e) {
            this.e = true;
            this.d.shutdownNow();
        }
    }
}
