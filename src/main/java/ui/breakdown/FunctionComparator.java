package ui.breakdown;

import eh.p_2;

import java.util.Comparator;

import app.eventloop.c0_2;

/**
 * Adapts a two-argument function to Comparator. The function must return a Number, and its int
 * value is the comparison result.
 */
public final class FunctionComparator implements Comparator {
    public final p_2 function;

    public FunctionComparator(p_2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object t, Object t2) {
        p_2 function2 = this.function;
        c0_2.f(function2, "$tmp0");
        return ((Number) function2.invoke(t, t2)).intValue();
    }
}
