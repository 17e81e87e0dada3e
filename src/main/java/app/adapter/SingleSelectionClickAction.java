/*
 * Click action for one SingleSelectionAdapter row. It stores the clicked item's id and name as the
 * selection, redraws all rows so only that row stays checked, and then calls the listener's
 * onSelectionChanged if a listener is set.
 */
package app.adapter;

import android.view.View;

import com.welratec.dvir.model.InspectionFormData;

public final class SingleSelectionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SingleSelectionAdapter adapter;
    public final InspectionFormData.DefaultItem item;

    public SingleSelectionClickAction(SingleSelectionAdapter adapter, InspectionFormData.DefaultItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object var1) {
        oh.c0_2.f((View) var1, "it");
        this.adapter.selectedId = item.getId();
        this.adapter.selectedName = item.getName();
        // A full refresh is used because the previously checked row's position is not kept, and
        // that row must be unchecked.
        this.adapter.notifyDataSetChanged();
        if (this.adapter.listener != null)
            this.adapter.listener.onSelectionChanged();
        return sg.j_2.a;
    }
}
