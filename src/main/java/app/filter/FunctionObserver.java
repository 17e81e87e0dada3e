/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value onChanged receives is passed to the
 * wrapped function. Equality and hash code follow the wrapped function, so two wrappers around the
 * same handler count as one observer.
 */
package app.filter;

import androidx.lifecycle.Observer;

import app.eventloop.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // An object that is not both an Observer and a FunctionAdapter is never equal to this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(Function1 function1) {
        this.function = function1;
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
