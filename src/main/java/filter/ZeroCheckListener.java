/*
 * Stores a row's new check state in a ZeroFilterAdapter and keeps the id-0 select-all row in step
 * in both the visible items and originalItems. It then redraws the list and notifies the adapter's
 * listener.
 */
package filter;

import android.widget.CompoundButton;

import com.welratec.dvir.model.FilterItems;

import app.eventloop.c0_2;

public final class ZeroCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterItems item;
    public final ZeroFilterAdapter adapter;

    public ZeroCheckListener(FilterItems item, ZeroFilterAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        c0_2.f(item, "$item");
        c0_2.f(adapter, "this$0");

        item.setCheck(isChecked);
        // The visible list is synced before notifyDataSetChanged and originalItems after it;
        // getSelectedCount reads originalItems.
        adapter.applyCheck(isChecked, item, adapter.items);
        adapter.notifyDataSetChanged();
        adapter.applyCheck(isChecked, item, adapter.originalItems);

        ZeroFilterAdapter.ZeroSelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onZeroSelectionChanged();
        }
    }

}
