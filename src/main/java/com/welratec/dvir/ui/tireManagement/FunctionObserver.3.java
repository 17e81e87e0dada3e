package com.welratec.dvir.ui.tireManagement;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

import runtime.FunctionDelegateHolder;

import core.FunctionType;

import java.util.Objects;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers of the same function compare equal.
 */
public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    public final OneArgFunction function;

    public FunctionObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) && Objects.equals(this.function, ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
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
