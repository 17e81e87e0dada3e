package checkincheckout;

import com.welratec.dvir.model.SpinnerItem;

import app.base.BaseRecyclerAdapter;

/** Lets the multi-selection search match an item by its shown name; a missing name matches as "". */
public final class NameFieldExtractor implements BaseRecyclerAdapter.SearchFieldExtractor<SpinnerItem> {
    @Override
    public String apply(SpinnerItem item) {
        String name = item.getSpinnerText();
        return name == null ? "" : name;
    }
}
