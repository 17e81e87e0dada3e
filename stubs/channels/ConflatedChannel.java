// Stand-in under an invented name for kotlinx.coroutines' ConflatedChannel (keeps only the latest element).
package channels;

import kotlin.jvm.functions.Function1;

public class ConflatedChannel<E> extends AbstractChannel<E> {
    public ConflatedChannel(Function1 onUndeliveredElement) {
        super(-1, 1, onUndeliveredElement);
    }
}
