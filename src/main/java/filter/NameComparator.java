/*
 * A shared two-argument function that compares two FilterItems by the result of E on their names,
 * for use wherever a Function2 is taken, such as FunctionComparator.
 */
package filter;

import com.welratec.dvir.model.FilterItems;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import mh.k_2;

public final class NameComparator extends Lambda implements Function2 {
    public static final NameComparator INSTANCE = new NameComparator();

    public NameComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Either argument that is not a FilterItems throws ClassCastException here.
        FilterItems first = (FilterItems) o1;
        FilterItems second = (FilterItems) o2;
        return k_2.E(first.getName(), second.getName());
    }
}
