// Stand-in under an obfuscated name for the Kotlin runtime's SuspendLambda (the base of a suspend
// lambda's class): the obfuscated callers' create(value, wg.d_2) is the runtime's create(value,
// Continuation), to which the runtime's call is handed on.
package yg;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements wg.d_2<Object> {
    public i_2(int arity, wg.d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract wg.d_2<sg.j_2> create(Object value, wg.d_2<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, wrap((Continuation<Object>) completion));
    }

    private static wg.d_2<Object> wrap(Continuation<Object> completion) {
        if (completion instanceof wg.d_2) {
            return (wg.d_2<Object>) completion;
        }
        return new wg.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
