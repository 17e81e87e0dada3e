/*
 * Wraps a no-argument function so it can serve as n2.a_2.a_3 and fh.f_2, with a() calling the
 * function and unboxing its result.
 */
package app.main.tasks;

import app.eventloop.c0_2;

public final class BooleanFunctionAdapter implements n2.a_2.a_3, fh.f_2 {
    public final kotlin.jvm.functions.Function0 function;

    public BooleanFunctionAdapter(kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }

    @Override
    public final boolean a() {
        // The result must be a non-null Boolean, or the cast or unboxing throws. Wrapping
        // AlwaysFalse.INSTANCE makes a() return false.
        return (boolean)((Boolean) function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects implementing both interfaces can match. Their getFunctionDelegate() is
        // passed together with this function to c0_2.a, and hashCode likewise depends only on the
        // wrapped function.
        if (other instanceof n2.a_2.a_3 && other instanceof fh.f_2) {
            return c0_2.a(this.function, ((fh.f_2) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
