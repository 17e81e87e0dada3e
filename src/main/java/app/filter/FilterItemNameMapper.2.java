package app.filter;

import app.base.BaseRecyclerAdapter;

import com.welratec.dvir.model.FilterItems;

/**
 * The search key for FilterItems rows is the item name. Any other type throws ClassCastException.
 */
public final class FilterItemNameMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
    @Override
    public final String apply(Object obj) {
        FilterItems item = (FilterItems) obj;
        return item.getName();
    }
}
