/*
 * Adapts a one-argument function into a lifecycle Observer, forwarding each onChanged value to the
 * wrapped function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package com.welratec.dvir.ui.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import app.eventloop.Intrinsics;

import kotlin.Function;

public final class HomeFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public HomeFunctionObserver(final Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal, not only instances of this class.
        return o instanceof Observer && o instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
