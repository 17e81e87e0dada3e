// Stand-in under an invented name for Kotlin's lazy { } with LazyThreadSafetyMode.SYNCHRONIZED; hands on
// to kotlin.LazyKt.
package core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazy2<T> implements Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public Lazy2(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
