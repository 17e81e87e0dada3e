// Stand-in under an obfuscated name for androidx.concurrent.futures.CallbackToFutureAdapter:
// a_2 is its Completer (b = set, d = setException, c = setCancelled), c_2 its Resolver
// (e = attachCompleter), a(resolver) is getFuture. The future is a small ListenableFuture of its
// own (d_3), as the concurrent-futures classes are not on the compile class path.
package p0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class b_2 {
    private b_2() {
    }

    /** getFuture: the resolver receives a completer for the returned future. */
    public static <T> ListenableFuture<T> a(c_2<T> resolver) {
        d_3<T> future = new d_3<>();
        try {
            resolver.e(new a_2<>(future));
        } catch (Exception e) {
            future.complete(null, e, false);
        }
        return future;
    }

    public static final class a_2<T> {
        public final d_3<T> future;

        public a_2(d_3<T> future) {
            this.future = future;
        }

        public boolean b(T value) {
            return future.complete(value, null, false);
        }

        public boolean c() {
            return future.complete(null, null, true);
        }

        public boolean d(Throwable t) {
            return future.complete(null, t, false);
        }
    }

    public interface c_2<T> {
        Object e(a_2<T> completer) throws Exception;
    }

    /** A future completed once by its completer; listeners run on their executors when it is. */
    public static final class d_3<T> implements ListenableFuture<T> {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean done;
        private boolean cancelled;
        private T value;
        private Throwable failure;

        synchronized boolean complete(T value, Throwable failure, boolean cancel) {
            if (done) return false;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            this.done = true;
            notifyAll();
            for (Runnable listener : listeners) listener.run();
            listeners.clear();
            return true;
        }

        @Override
        public synchronized void addListener(Runnable listener, Executor executor) {
            Runnable task = () -> executor.execute(listener);
            if (done) task.run();
            else listeners.add(task);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return complete(null, null, true);
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        @Override
        public synchronized T get() throws InterruptedException, ExecutionException {
            while (!done) wait();
            return result();
        }

        @Override
        public synchronized T get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return result();
        }

        private T result() throws ExecutionException {
            if (cancelled) throw new CancellationException();
            if (failure != null) throw new ExecutionException(failure);
            return value;
        }
    }
}
