/*
 * Adapts a two-argument function to java.util.Comparator, returning the function's result as an
 * int.
 */
package filter;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import app.eventloop.c0_2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;
    public final int kind;

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * The function must return a Number. Its intValue is the result, so a Long or Double result is
     * truncated, and any other return type throws ClassCastException.
     */
    @Override
    public final int compare(Object p0, Object p1) {
        // Both cases delegate to the wrapped comparison function.
        switch (kind) {
            case 0: {
                Function2 comparison = this.function;
                c0_2.f(comparison, "$tmp0");
                return ((Number) comparison.invoke(p0, p1)).intValue();
            }
            default: {
                Function2 comparison = this.function;
                c0_2.f(comparison, "$tmp0");
                return ((Number) comparison.invoke(p0, p1)).intValue();
            }
        }
    }
}
