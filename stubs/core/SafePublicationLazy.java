// Stand-in under an invented name for Kotlin's lazy { } with LazyThreadSafetyMode.PUBLICATION; hands on
// to kotlin.LazyKt.
package core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SafePublicationLazy<T> implements Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public SafePublicationLazy(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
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
