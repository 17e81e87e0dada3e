package sorting;

import com.welratec.dvir.model.DrawerItem;

import java.util.Comparator;

/** Orders drawer items by group, so items of one section stay together (group 0 first). */
public final class DrawerItemComparator implements Comparator<DrawerItem> {
    public static final DrawerItemComparator INSTANCE = new DrawerItemComparator();

    @Override
    public int compare(DrawerItem first, DrawerItem second) {
        return Integer.compare(first.getGroupId(), second.getGroupId());
    }
}
