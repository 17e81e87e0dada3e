// Stand-in under an invented name for kotlin.LazyKt: synchronizedLazy is lazy { } (synchronized).
package delegates;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import core.LazyValue;

public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> synchronizedLazy(Function0<? extends T> initializer) {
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
}
