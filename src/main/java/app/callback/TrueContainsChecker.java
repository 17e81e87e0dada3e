/*
 * Tells whether a List contains Boolean.TRUE, returning that Boolean from apply. c ignores its
 * argument, and the three shared instances hold no state. An argument that is not a List throws
 * ClassCastException.
 */
package app.callback;

import java.util.List;

public final class TrueContainsChecker implements androidx.arch.core.util.Function,
        j1.d_2.a_2,
        ja.a_2.a_3 {
    public static final TrueContainsChecker FIRST_INSTANCE = new TrueContainsChecker();
    public static final TrueContainsChecker SECOND_INSTANCE = new TrueContainsChecker();
    public static final TrueContainsChecker THIRD_INSTANCE = new TrueContainsChecker();

    @Override
    public final void c(ja.b_2 value) {
    }

    @Override
    public final Object apply(Object object) {
        return ((List)object).contains((Object)Boolean.TRUE);
    }
}
