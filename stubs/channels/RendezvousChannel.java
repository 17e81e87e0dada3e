// Stand-in under an invented name for kotlinx.coroutines' RendezvousChannel (no buffer).
package channels;

import kotlin.jvm.functions.Function1;

public class RendezvousChannel<E> extends AbstractChannel<E> {
    public RendezvousChannel(Function1 onUndeliveredElement) {
        super(0, 1, onUndeliveredElement);
    }
}
