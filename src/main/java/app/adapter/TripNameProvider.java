/*
 * Supplies each trip's name as the text TripAdapter's search matches against. The cast assumes
 * every item is a TripData.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;
import com.welratec.dvir.model.TripData;

public final class TripNameProvider implements BaseRecyclerAdapter.SearchFieldExtractor {
    @Override
    public final String apply(Object item) {
        TripData tripData = (TripData) item;
        return tripData.getTripName();
    }
}
