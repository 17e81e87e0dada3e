// Stand-in for RxJava 2's io.reactivex.Single under its obfuscated name: a(observer) subscribes,
// b(observer) is the subclass's subscribeActual.
package uh;

import java.util.Objects;

public abstract class g_2<T> {
    public final void a(xf.b_2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            v0.d_2.w(t);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(t);
            throw wrapped;
        }
    }

    public abstract void b(xf.b_2<? super T> observer);
}
