/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, passing each changed value
 * straight to that function. equals passes both wrapped functions to c0_2.a, and hashCode uses the
 * wrapped function's own hash, so adapters are compared by what they wrap.
 */
package com.welratec.dvir.ui.loadunload;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import fh.f_2;

import app.eventloop.c0_2;

import kotlin.Function;

public final class ObserverAdapter implements Observer, f_2 {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and an f_2 is unequal.
        if ((other instanceof Observer) && (other instanceof f_2)) {
            return c0_2.a(this.function, ((f_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
