// Stand-in under an invented name for kotlinx.coroutines' ArrayChannel (a bounded buffer).
package channels;

import kotlin.jvm.functions.Function1;

public class ArrayChannel<E> extends AbstractChannel<E> {
    public ArrayChannel(int capacity, int onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
