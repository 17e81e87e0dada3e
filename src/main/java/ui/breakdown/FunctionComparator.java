/*
 * Adapts a two-argument function into a raw Comparator, using the intValue of the Number it
 * returns; a result of 3L compares as 3. A non-Number result throws ClassCastException.
 */
package ui.breakdown;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import app.eventloop.c0_2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Function2 function2 = this.function;
        c0_2.f(function2, "$tmp0");
        return ((Number) function2.invoke(t, t2)).intValue();
    }
}
