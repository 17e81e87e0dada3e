/*
 * Lists DefaultOsmItem rows as single-choice radio rows, keeping the selection as an id string in
 * selectedId. Each bind sets the row's name and checked state, then attaches an
 * OsmItemClickAction. That action updates selectedId, refreshes the list and notifies listener.
 */
package app.adapter;

import app.binding.SingleSelectionDialogItemBinding;
import app.base.BaseRecyclerAdapter;
import app.camera2.CommonUtils;

import android.widget.RelativeLayout;

import com.welratec.dvir.model.DefaultOsmItem;

public final class OsmSelectionAdapter extends BaseRecyclerAdapter<DefaultOsmItem, SingleSelectionDialogItemBinding> {
    public OsmSelectionListener listener;
    /**
     * Written by OsmItemClickAction on click and read in bindItem to decide which row is checked.
     */
    public String selectedId = "0";

    public interface OsmSelectionListener {
        void onOsmSelected(String id);
    }

    public OsmSelectionAdapter() {
        super(OsmSelectionInflater.INSTANCE);
    }

    @Override
    public void bindItem(SingleSelectionDialogItemBinding binding, DefaultOsmItem item, int position) {
        oh.c0_2.f(binding, "binding");
        oh.c0_2.f(item, "item");
        binding.tvName.setText(item.getName());
        if (oh.c0_2.a(this.selectedId,item.getId())) {
            binding.radioButton.setChecked(true);
            item.getName();
        } else {
            // The row is unchecked explicitly because a recycled row would otherwise keep the
            // checked state of the item it showed before.
            binding.radioButton.setChecked(false);
        }
        RelativeLayout relativeLayout = binding.rootView;
        oh.c0_2.e(relativeLayout, "binding.root");
        // A new action is built on every bind, so it always holds the item this recycled row now
        // shows.
        CommonUtils.setOnClickAction(relativeLayout, new OsmItemClickAction(this, item));
    }
}
