// Stand-in under an invented name for kotlinx.coroutines.channels.AbstractChannel: holds the real
// channel made by kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement).
package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class AbstractChannel<E> implements Channel<E> {
    private final kotlinx.coroutines.channels.Channel<E> delegate;

    /** onBufferOverflow is the unboxed enum: 1 SUSPEND, 2 DROP_OLDEST, 3 DROP_LATEST. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected AbstractChannel(int capacity, int onBufferOverflow, Function1 onUndeliveredElement) {
        this.delegate = ChannelKt.Channel(capacity, BufferOverflow.values()[onBufferOverflow - 1], onUndeliveredElement);
    }

    @Override
    public final kotlinx.coroutines.channels.Channel<E> getDelegate() {
        return delegate;
    }
}
