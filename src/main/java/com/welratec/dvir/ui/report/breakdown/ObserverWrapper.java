/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each onChanged value
 * to it.
 */
package com.welratec.dvir.ui.report.breakdown;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import app.eventloop.Intrinsics;

import kotlin.Function;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public ObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
