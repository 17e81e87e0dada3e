/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each onChanged value
 * to it. equals and hashCode are both based on the wrapped function, so two wrappers around the
 * same function compare equal and hash alike.
 */
package com.welratec.dvir.ui.messaging;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    public int hashCode() {
        return function.hashCode();
    }
}
