/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer by forwarding each changed value
 * to it and ignoring what it returns. Equality and hash code follow the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
package com.welratec.dvir.ui.setting.leave;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import fh.f_2;

import java.util.Objects;

import kotlin.Function;

public final class ObserverWrapper implements Observer, f_2 {
    public final Function1 function;

    public ObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that is both an Observer and an f_2 is compared by its delegate, not only
        // another ObserverWrapper.
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            z = Objects.equals(this.function, ((f_2) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
