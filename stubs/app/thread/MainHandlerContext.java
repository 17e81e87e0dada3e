// kotlinx-coroutines-android's HandlerContext (internal there) under another name: a dispatcher on a
// Handler, handing on to the public HandlerDispatcherKt.from(handler, name); with invokeImmediately
// it is that dispatcher's immediate form.
package app.thread;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainHandlerContext extends MainDispatcher {
    private final Handler handler;
    private final String name;
    private final MainCoroutineDispatcher delegate;

    public MainHandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        MainCoroutineDispatcher dispatcher = HandlerDispatcherKt.from(handler, name);
        this.delegate = invokeImmediately ? dispatcher.getImmediate() : dispatcher;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return new MainHandlerContext(handler, name, true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
