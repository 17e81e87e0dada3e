/*
 * SettingFragment wraps its LiveData callbacks in this class. Equality and hashing follow the
 * wrapped function, so two adapters around the same Function1 compare equal.
 */
package com.welratec.dvir.ui.setting;

import androidx.lifecycle.Observer;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a Function1 to a LiveData Observer by passing each value to the function.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, so equality
        // does not depend on the other object being this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return NullChecks.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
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
