/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight to it. Equality and hash code both follow the wrapped function, so two adapters around
 * the same function compare equal.
 */
package com.welratec.dvir.ui.document;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import app.eventloop.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; the two delegates are
        // then compared with Intrinsics.areEqual.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the same function as equals, so equal adapters always share a hash code.
        return this.function.hashCode();
    }
}
