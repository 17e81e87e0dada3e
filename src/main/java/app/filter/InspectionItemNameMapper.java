/*
 * Hands the adapter's search the name of each InspectionFormData.DefaultItem, through the
 * SearchFieldExtractor hook, so items can be matched by name.
 */
package app.filter;

import app.base.BaseRecyclerAdapter;

import com.welratec.dvir.model.InspectionFormData;

public final class InspectionItemNameMapper implements BaseRecyclerAdapter.SearchFieldExtractor<InspectionFormData.DefaultItem> {
    @Override
    public final String apply(InspectionFormData.DefaultItem obj) {
        InspectionFormData.DefaultItem defaultItem = (InspectionFormData.DefaultItem) obj;
        return defaultItem.getName();
    }
}
