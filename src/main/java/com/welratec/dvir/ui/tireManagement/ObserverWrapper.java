/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each emitted value
 * straight to that function. Equality and hash code come from the wrapped function, not from the
 * wrapper, so two wrappers around the same function match by hash.
 */
package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import fh.f_2;

import app.eventloop.c0_2;

import kotlin.Function;

public final class ObserverWrapper implements Observer, f_2 {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is passed through unchanged and unchecked, so the function has to accept
        // whatever type the observed LiveData emits.
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and an f_2 is unequal. Otherwise the two wrapped
        // functions are compared through c0_2.a.
        if ((other instanceof Observer) && (other instanceof f_2)) {
            return c0_2.a(this.function, ((f_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
