/*
 * Returns a FilterItems entry's name as the search field text for a BaseRecyclerAdapter.
 */
package app.filter;

import com.welratec.dvir.model.FilterItems;

import app.eventloop.Intrinsics;

import app.base.BaseRecyclerAdapter;

public final class FilterItemNameMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
    @Override
    public final String apply(Object obj) {
        FilterItems filterItems = (FilterItems) obj;
        Intrinsics.checkNotNullParameter(filterItems, "item");
        return filterItems.getName();
    }
}
