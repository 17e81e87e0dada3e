/*
 * Wraps a Kotlin one-argument function as an AndroidX LiveData Observer, forwarding each changed
 * value to it. equals and hashCode compare the wrapped functions, so two adapters around the same
 * function count as one observer.
 */
package com.welratec.dvir.ui.report.maintenance;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import java.util.Objects;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         // Equality matters because LiveData looks up observers by equality when adding or
         // removing them.
         equal = Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Kept consistent with equals. A null function makes this throw NullPointerException.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }
}
