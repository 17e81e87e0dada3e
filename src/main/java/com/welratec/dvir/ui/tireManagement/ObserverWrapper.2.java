package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.Observer;

import eh.l_2;

import fh.f_2;

import java.util.Objects;

import sg.a_2;

/**
 * Adapts a function to a LiveData {@link Observer}; two wrappers are equal when they wrap the same function.
 */
public final class ObserverWrapper implements Observer, f_2 {
    public final l_2 function;

    public ObserverWrapper(l_2 function) {
        this.function = function;
    }

    /**
     * Equality by wrapped function lets a new wrapper around the same function match an observer
     * that is already registered.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof Observer && o instanceof f_2 ? Objects.equals(function, ((f_2) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals. A null function throws here.
        return function.hashCode();
    }

    @Override
    public final a_2<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
