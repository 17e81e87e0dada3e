/*
 * Supplies a checkpoint's name as the text that DaldaRelAdapter's search matches against.
 */
package app.adapter;

import com.welratec.dvir.model.DaldaRel;

import app.base.BaseRecyclerAdapter;

public final class DaldaRelNameProvider implements BaseRecyclerAdapter.SearchFieldExtractor<DaldaRel> {
    @Override
    public final String apply(DaldaRel daldaRel) {
        return daldaRel.getCheckpointName();
    }
}
