/*
 * Adapts a Kotlin Function1 to a LiveData Observer so the observer classes in
 * InspectionSummaryFragment can be registered: onChanged forwards each value to the wrapped
 * function, which it also exposes as its function delegate.
 */
package com.welratec.dvir.ui.report.inspection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import fh.f_2;

import app.eventloop.c0_2;

import kotlin.Function;

public final class ObserverCallback implements Observer, f_2 {
    public final Function1 callback;

    public ObserverCallback(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Another object is equal only if it is both an Observer and an f_2 and c0_2.a returns true
     * for the two delegates; hashCode also uses the delegate, keeping the two consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            return c0_2.a((Object) getFunctionDelegate(), (Object) ((f_2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
