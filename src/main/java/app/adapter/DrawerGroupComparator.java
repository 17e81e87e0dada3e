/*
 * Orders DrawerItem objects by groupId alone, delegating to Intrinsics.compare, so items in the
 * same group compare equal; the raw Object parameters mean any other type fails with
 * ClassCastException.
 */
package app.adapter;

import app.eventloop.Intrinsics;

import com.welratec.dvir.model.DrawerItem;

import java.util.Comparator;

public final class DrawerGroupComparator implements Comparator {
    public static final DrawerGroupComparator INSTANCE = new DrawerGroupComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        DrawerItem p1 = (DrawerItem) o1;
        DrawerItem p2 = (DrawerItem) o2;
        return Intrinsics.compare(p1.getGroupId(), p2.getGroupId());
    }
}
