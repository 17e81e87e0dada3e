/*
 * Gives the vehicle adapter's search each FilterItems entry's name as the text to match, as
 * FilterDialog registers it.
 */
package app.filter;

import com.welratec.dvir.model.FilterItems;

import app.eventloop.Intrinsics;

import app.base.BaseRecyclerAdapter;

public final class VehicleItemNameMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
    @Override
    public final String apply(Object obj) {
        FilterItems filterItems = (FilterItems) obj;
        Intrinsics.checkNotNullParameter(filterItems, "item");
        return filterItems.getName();
    }
}
