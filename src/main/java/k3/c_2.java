/*
 * Continuation for the suspending a_2.c: its fields keep state across suspension points, and
 * invokeSuspend stores the resumed value in l and calls a_2.c again with this object.
 */
package k3;

import fh.s_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {122, 126, 144}, m = "execute")
public final class c_2 extends ContinuationImpl {
    public a_2 d;
    public p3.g_2 e;
    public Object f;
    public Object g;
    public s_2 h;
    public s_2 i;
    public s_2 j;
    public s_2 k;
    public Object l;
    public int n;
    // Owner fixed at construction and passed first to a_2.c on each resume.
    public final a_2 m;

    public c_2(a_2 owner, Continuation<? super c_2> cont) {
        super((Continuation) cont);
        m = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.l = obj;
        // marks the label so the suspended call knows it is being resumed
        n |= 0x80000000;
        // The four middle arguments are null on resume.
        return a_2.c(m, null, null, null, null, this);
    }
}
