/*
 * Lets a Kotlin function act as a LiveData observer: onChanged forwards each value to the wrapped
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as one observer.
 */
package com.welratec.dvir.ui.ixnomex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import checks.NullSafety;

import kotlin.Function;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Matches any object that is both an Observer and a FunctionAdapter and compares the two
        // delegates through NullSafety.areEqual.
        return NullSafety.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
