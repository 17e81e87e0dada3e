/*
 * Reacts to a row's check box in a ChoiceFilterAdapter. In single-select mode it records the row's
 * id as the one selection. Otherwise it stores the new check state and keeps the id-0 row in step
 * in both lists. In both cases it then notifies the adapter's selection listener.
 */
package filter;

import android.widget.CompoundButton;

import com.welratec.dvir.model.FilterItems;

import app.eventloop.c0_2;

public final class ChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChoiceFilterAdapter adapter;
    public final FilterItems item;

    public ChoiceCheckListener(ChoiceFilterAdapter adapter, FilterItems item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        c0_2.f(adapter, "this$0");
        c0_2.f(item, "$item");

        // In single-select mode isChecked is ignored, so even unchecking the chosen box keeps its
        // id as selectedId; the full redraw then sets every box from the id comparison in
        // bindItem.
        if (adapter.singleSelect) {
            adapter.selectedId = item.getId();
            adapter.notifyDataSetChanged();
        } else {
            item.setCheck(isChecked);
            // The visible list is synced before the redraw and originalItems after it;
            // getSelectedIds and getSelectedCount read originalItems.
            adapter.applyCheck(isChecked, item, adapter.items);
            adapter.notifyDataSetChanged();
            adapter.applyCheck(isChecked, item, adapter.originalItems);
        }

        ChoiceFilterAdapter.ChoiceSelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onChoiceSelectionChanged();
        }
    }
}
