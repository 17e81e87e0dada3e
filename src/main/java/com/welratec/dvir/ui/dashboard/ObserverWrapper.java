/*
 * Adapts a one-argument Kotlin function to an Observer: each onChanged value goes straight to the
 * function, which getFunctionDelegate exposes; DashboardFragment wraps each result observer this
 * way.
 */
package com.welratec.dvir.ui.dashboard;

import androidx.lifecycle.Observer;

import fh.f_2;

import app.eventloop.c0_2;

public final class ObserverWrapper implements Observer, f_2 {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object data) {
        this.function.invoke(data);
    }

    @Override
    public final boolean equals(Object object) {
        // Only another Observer that also implements f_2 can be equal; functions are compared
        // through a helper.
        if (object instanceof Observer && object instanceof f_2) {
            return c0_2.a(this.function, ((f_2) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public ObserverWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
