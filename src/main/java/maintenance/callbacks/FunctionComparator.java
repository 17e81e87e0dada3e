/*
 * Adapts a two-argument function into a Comparator. compare passes both objects to the function
 * and returns its Number result as an int, so the sign of that result decides the order.
 */
package maintenance.callbacks;

import java.util.Comparator;

import app.eventloop.c0_2;

public final class FunctionComparator implements Comparator {
   public final kotlin.jvm.functions.Function2 comparison;

   public FunctionComparator(kotlin.jvm.functions.Function2 comparison) {
      this.comparison = comparison;
   }

   @Override
   public final int compare(Object first, Object second) {
      kotlin.jvm.functions.Function2 comparison = this.comparison;
      c0_2.f(comparison, "$tmp0");
      return ((Number)comparison.invoke(first, second)).intValue();
   }
}
