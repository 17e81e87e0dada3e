// Stand-in under an invented name for kotlinx.coroutines' UnlimitedChannel (an unlimited buffer).
package channels;

import kotlin.jvm.functions.Function1;

public class UnlimitedChannel<E> extends AbstractChannel<E> {
    public UnlimitedChannel(Function1 onUndeliveredElement) {
        super(Integer.MAX_VALUE, 1, onUndeliveredElement);
    }
}
