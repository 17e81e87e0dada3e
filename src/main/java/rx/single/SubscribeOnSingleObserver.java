/*
 * Observer whose run method subscribes the source with itself as the observer, so the subscription
 * happens on whatever thread runs it. Success and error pass straight to downstream.
 */
package rx.single;

import bg.e_2;

import java.util.concurrent.atomic.AtomicReference;

import uh.g_2;

public final class SubscribeOnSingleObserver<T> extends AtomicReference<zf.b_2> implements xf.b_2<T>, zf.b_2, Runnable {

    public final xf.b_2<? super T> downstream;
    public final e_2 disposables;
    public final g_2<T> source;

    public SubscribeOnSingleObserver(xf.b_2<? super T> downstream, g_2<T> source) {
        this.downstream = downstream;
        this.source = source;
        this.disposables = new e_2();
    }

    @Override // xf.b_2
    public final void a(T t) {
        this.downstream.a(t);
    }

    @Override // xf.b_2
    public final void b(zf.b_2 disposable) {
        // The upstream handle is kept in this object's own reference so that dispose can reach it.
        bg.b_2.e(this, disposable);
    }

    @Override // xf.b_2
    public final void c(Throwable th) {
        this.downstream.c(th);
    }

    @Override // zf.b_2
    public final void dispose() {
        // Disposes both the upstream handle and the separate disposables holder.
        bg.b_2.b(this);
        bg.b_2.b(this.disposables);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.source.a(this);
    }
}
