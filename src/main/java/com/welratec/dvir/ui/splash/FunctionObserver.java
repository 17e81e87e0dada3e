/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each value passed to onChanged
 * goes straight to the wrapped function, and that function's return value is dropped.
 */
package com.welratec.dvir.ui.splash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import app.eventloop.Intrinsics;

import kotlin.Function;

public final class FunctionObserver
        implements Observer,
        FunctionAdapter
{
    @Override
    public final Function<?> getFunctionDelegate()
    {
        return function;
    }

    @Override
    public final void onChanged(Object obj)
    {
        function.invoke(obj);
    }

    /**
     * Equality depends only on the wrapped function, compared through Intrinsics.areEqual with the
     * other adapter's delegate, so two observers wrapping the same function compare equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(!(obj instanceof Observer) || !(obj instanceof FunctionAdapter))
            return false;
        else
            return Intrinsics.areEqual(function, ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode()
    {
        // Uses the wrapped function's hash, which keeps hashCode consistent with equals.
        return function.hashCode();
    }

    public final Function1 function;

    public FunctionObserver(Function1 func)
    {
        function = func;
    }
}
