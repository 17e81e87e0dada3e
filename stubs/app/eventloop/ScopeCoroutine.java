// Stand-in under an invented name for kotlinx.coroutines.internal.ScopeCoroutine.
package app.eventloop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public ScopeCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    /**
     * Makes public the library's internal makeCompletingOnce, which the real class doesn't expose.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
