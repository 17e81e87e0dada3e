// Stand-in for R8-merged library helpers under an obfuscated name. F is JExcelAPI's
// common.Assert.verify: it throws when the condition does not hold.
package x;

public final class d_2 {
    private d_2() {
    }

    public static void F(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("assertion failed");
        }
    }

    /** s is kotlin's lazy { }: the value is made on first read, once. */
    public static <T> sg.i_2<T> s(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new sg.i_2<>(initializer);
    }

    /** k is kotlin.io.CloseableKt.closeFinally: closes, adding a close failure to cause. */
    public static void k(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** t is kotlin's lazy(LazyThreadSafetyMode.NONE) { }: made on first read, for one thread. */
    public static <T> sg.d_2<T> t(kotlin.jvm.functions.Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
        return new sg.d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** m is CameraX's direct executor (runs each task on the calling thread). */
    public static java.util.concurrent.Executor m() {
        return androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
    }
}
