/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each change is passed straight to
 * the function, and the function also serves as the adapter's identity.
 */
package com.welratec.dvir.ui.vehicleinspection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.eventloop.Intrinsics;

import kotlin.jvm.internal.FunctionAdapter;


public final class ChangeObserver
  implements Observer, FunctionAdapter
{
  public final Function1 function;
  
  public ChangeObserver(Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Only another Observer that is also a FunctionAdapter can be equal, and only when its
    // delegate matches the wrapped function, so two adapters around one function count as the same
    // observer. hashCode follows the function to agree with this.
    if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
      return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
    }
    return false;
  }
  
  @Override
  public final kotlin.Function<?> getFunctionDelegate()
  {
    return function;
  }
  
  @Override
  public final int hashCode()
  {
    return function.hashCode();
  }
  
  @Override
  public final void onChanged(Object value)
  {
    function.invoke(value);
  }
}
