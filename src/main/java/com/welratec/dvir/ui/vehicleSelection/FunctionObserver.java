/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to it; VehicleSelectionFragment wraps both of its result handlers this way.
 */
package com.welratec.dvir.ui.vehicleSelection;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters wrapping the same function compare equal, as does any Observer that is also
        // a FunctionAdapter with that delegate; hashCode uses the function's hash to stay
        // consistent with this.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
