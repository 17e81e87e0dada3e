/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each value given to onChanged goes
 * straight to the wrapped function, and its return value is dropped.
 */
package com.welratec.dvir.ui.loadunload;

import androidx.lifecycle.Observer;

import app.eventloop.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        // Equal to any other Observer that is also a FunctionAdapter wrapping an equal function,
        // so the same handler wrapped twice compares equal and hashes alike.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
