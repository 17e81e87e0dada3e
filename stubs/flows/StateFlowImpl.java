// Stand-in under an invented name for kotlinx.coroutines' StateFlowImpl; hands on to
// kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value).
package flows;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a separate real MutableStateFlow; value reads and writes pass to it.
 */
public final class StateFlowImpl<T> implements MutableStateFlow<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow<T> delegate;

    public StateFlowImpl(T initialState) {
        this.delegate = StateFlowKt.MutableStateFlow(initialState);
    }

    @Override
    public kotlinx.coroutines.flow.MutableStateFlow<T> getDelegate() {
        return delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(T value) {
        delegate.setValue(value);
    }
}
