// Stand-in for RxJava 2's RunnableDisposable under its obfuscated name: runs its action once, on the
// first dispose. a() tells whether it was disposed.
package zf;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Runnable> implements b_2 {
    public c_2(Runnable run) {
        super(Objects.requireNonNull(run, "value is null"));
    }

    public boolean a() {
        return get() == null;
    }

    @Override
    public void dispose() {
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }
}
