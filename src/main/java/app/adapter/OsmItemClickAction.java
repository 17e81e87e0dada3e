/*
 * Click action for one OsmSelectionAdapter row. It makes the clicked item's id the adapter's
 * selection, redraws every row so the radio buttons follow, and then reports the new id to the
 * listener if one is set.
 */
package app.adapter;

import android.view.View;

import com.welratec.dvir.model.DefaultOsmItem;

import java.util.Objects;

public final class OsmItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OsmSelectionAdapter adapter;
    public final DefaultOsmItem item;

    public OsmItemClickAction(OsmSelectionAdapter adapter, DefaultOsmItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object var1) {
        oh.c0_2.f((View) var1, "it");
        this.adapter.selectedId = item.getId();
        OsmSelectionAdapter selectionAdapter = this.adapter;
        item.getName();
        Objects.requireNonNull(selectionAdapter);
        // A full refresh is used because the previously checked row has to be unchecked, and its
        // position is not tracked anywhere.
        this.adapter.notifyDataSetChanged();
        if (this.adapter.listener != null)
            this.adapter.listener.onOsmSelected(this.adapter.selectedId);
        return sg.j_2.a;
    }
}
