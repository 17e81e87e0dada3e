/*
 * Adapts a one-argument Kotlin function into an Observer by forwarding each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
package com.welratec.dvir.ui.feedback;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter
{
	public final Function1 function;

	/**
	 * Only another Observer that is also a FunctionAdapter can be equal; anything else, null
	 * included, gives false.
	 */
	public final boolean equals(Object o)
	{

		return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function,
				((FunctionAdapter) o).getFunctionDelegate()) : false;
	}

	public final Function<?> getFunctionDelegate()
	{

		return function;
	}

	public final int hashCode()
	{

		return function.hashCode();
	}

	public FunctionObserver(Function1 function)
	{
		this.function = function;
	}

	public final void onChanged(Object obj)
	{

		function.invoke(obj);
	}
}
