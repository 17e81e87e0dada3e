// Stand-in under an obfuscated name for CameraX's Futures helpers: h hands a future's outcome to a
// completer (cancellation is passed on only when propagateCancellation is true).
package c0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(boolean propagateCancellation, ListenableFuture future, p0.b_2.a_2 completer,
            Executor executor) {
        if (propagateCancellation) {
            completer.future.addListener(() -> { if (completer.future.isCancelled()) future.cancel(true); }, executor);
        }
        future.addListener(() -> {
            try {
                completer.b(future.get());
            } catch (CancellationException e) {
                completer.c();
            } catch (ExecutionException e) {
                completer.d(e.getCause());
            } catch (InterruptedException e) {
                completer.d(e);
            }
        }, executor);
    }
}
