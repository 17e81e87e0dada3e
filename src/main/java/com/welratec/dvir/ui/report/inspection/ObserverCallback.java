package com.welratec.dvir.ui.report.inspection;

import androidx.lifecycle.Observer;

import eh.l_2;

import fh.f_2;

import app.eventloop.c0_2;

import sg.a_2;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality is decided on the wrapped
 * functions, and the hash comes from that same function, so equal wrappers hash alike.
 */
public final class ObserverCallback implements Observer, f_2 {
    public final l_2 callback;

    public ObserverCallback(l_2 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final a_2<?> getFunctionDelegate() {
        return this.callback;
    }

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
