/*
 * Adapts a one-argument function to a LiveData Observer, passing each changed value straight to
 * that function.
 */
package com.welratec.dvir.ui.report.issue;

import androidx.lifecycle.Observer;

import app.eventloop.Intrinsics;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Two observers are equal when both are function adapters wrapping equal functions, and
     * hashCode follows the function, so wrapping one function twice gives matching observers.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
