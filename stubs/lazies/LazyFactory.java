// Stand-in under an invented name for kotlin.LazyKt: create is lazy { } (synchronized).
package lazies;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlincore.LazyValue;

/**
 * Wraps Kotlin's synchronized lazy so create returns it as a LazyValue, delegating each call.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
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

    /** lazy { } (synchronized) as a kotlin.Lazy. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
