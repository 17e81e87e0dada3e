// Stand-in under an invented name for kotlinx.coroutines.CompletedWithCancellation: a result and
// the handler to run if it is cancelled; hands on to the real class.
package coroutines;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;
    public final kotlinx.coroutines.CompletedWithCancellation delegate;

    @SuppressWarnings("unchecked")
    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
        this.delegate = new kotlinx.coroutines.CompletedWithCancellation(result, onCancellation);
    }
}
