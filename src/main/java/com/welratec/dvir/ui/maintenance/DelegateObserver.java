/*
 * Wraps a Function1 as a LiveData Observer that forwards every onChanged value to it;
 * MaintenanceOverview uses it with OverviewResultHandler. Equality compares the wrapped function
 * with the delegate of another Observer that is also f_2, through c0_2.a, and the hash comes from
 * the function.
 */
package com.welratec.dvir.ui.maintenance;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import fh.f_2;

import app.eventloop.c0_2;

import kotlin.Function;

public final class DelegateObserver implements Observer, f_2 {
    public final Function1 function;

    public DelegateObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!((obj instanceof Observer) && (obj instanceof f_2))) {
            return false;
        }
        return c0_2.a(this.function, ((f_2) obj).getFunctionDelegate());
    }

    @Override 
    public final int hashCode() {
        return this.function.hashCode();
    }
}
