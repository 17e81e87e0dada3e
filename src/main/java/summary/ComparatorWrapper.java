package summary;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A two-argument compare function (returning an Int) used as a Comparator. */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Function2 function;

    public ComparatorWrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
