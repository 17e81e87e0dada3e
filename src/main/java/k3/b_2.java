/*
 * Continuation for the suspending a_2.b: its fields keep state across suspension, and
 * invokeSuspend saves the resumed result in m and calls a_2.b again with this object.
 */
package k3;

import j3.l_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {199}, m = "decode")
public final class b_2 extends ContinuationImpl {
    public a_2 d;
    public l_2 e;
    public g3.a_2 f;
    public p3.g_2 g;
    public Object h;
    public p3.l_2 i;
    public g3.b_2 j;
    public h3.e_2 k;
    public int l;
    public Object m;
    public int o;
    // Owner fixed at construction and passed back as the first argument on every resume.
    public final a_2 n;

    public b_2(a_2 owner, Continuation<? super b_2> cont) {
        super((Continuation) cont);
        n = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.m = obj;
        // marks the label so the suspended call knows it is being resumed
        o |= 0x80000000;
        // Only the owner and this continuation are passed; the six middle arguments are null.
        return a_2.b(n, null, null, null, null, null, null, this);
    }
}
