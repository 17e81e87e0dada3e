/*
 * Handles a click on a whole row of a ChoiceFilterAdapter, with behaviour that depends on the
 * adapter's mode.
 */
package filter;

import android.view.View;

import app.binding.FilterBinding;

import com.welratec.dvir.model.FilterItems;

import kotlin.jvm.functions.Function1;

import app.eventloop.c0_2;

public final class RootClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ChoiceFilterAdapter adapter;
    public final FilterItems item;
    public final FilterBinding binding;

    public RootClickHandler(ChoiceFilterAdapter adapter, FilterItems item, FilterBinding binding) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object it) {
        c0_2.f((View) it, "it");

        // In single-select mode the row's id becomes selectedId and a full redraw recomputes every
        // box. The listener is then told directly, because the check box itself is not touched.
        if (adapter.singleSelect) {
            adapter.selectedId = item.getId();
            adapter.notifyDataSetChanged();
            ChoiceFilterAdapter.ChoiceSelectionListener listener = adapter.listener;
            if (listener != null) {
                // The checked state is read here but not used.
                binding.checkBox.isChecked();
                listener.onChoiceSelectionChanged();
            }
        } else {
            // In multi-select mode the box is flipped from the item's flag, and
            // ChoiceCheckListener does the rest if the state changes.
            binding.checkBox.setChecked(!item.isCheck());
        }

        return sg.j_2.a;
    }
}
