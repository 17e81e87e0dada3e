/*
 * Shows InspectionFormData.DefaultItem rows as single-choice radio rows. The selection is kept as
 * an integer id in selectedId, with the matching name in selectedName. Callers set items and
 * selection together with setItemsWithSelection, or change the selection with setSelectedPosition.
 * Each bind checks the row whose id equals selectedId and attaches a SingleSelectionClickAction
 * that updates both fields and calls listener.
 */
package app.adapter;

import app.binding.SingleSelectionDialogItemBinding;
import app.base.BaseRecyclerAdapter;
import app.camera2.CommonUtils;

import android.widget.RelativeLayout;

import com.welratec.dvir.model.InspectionFormData;

import java.util.ArrayList;

public final class SingleSelectionAdapter extends BaseRecyclerAdapter<InspectionFormData.DefaultItem, SingleSelectionDialogItemBinding> {
    public SelectionListener listener;
    /**
     * Written only during a bind or a click, so it keeps its initial value until the selected row
     * has been bound or clicked.
     */
    public String selectedName = "";
    public int selectedId = 0;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    public SingleSelectionAdapter() {
        super(SingleSelectionInflater.INSTANCE);
    }

    public void setItemsWithSelection(ArrayList<InspectionFormData.DefaultItem> items, int selectedId) {
        oh.c0_2.f(items, "alBranch");
        super.setItems(items);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /**
     * The argument is stored as selectedId and compared with item ids, not list positions. For
     * example, passing 3 checks the item whose id is 3, wherever it sits in the list.
     */
    public void setSelectedPosition(int position) {
        this.selectedId = position;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(SingleSelectionDialogItemBinding binding, InspectionFormData.DefaultItem item, int position) {
        oh.c0_2.f(binding, "binding");
        oh.c0_2.f(item, "item");
        binding.tvName.setText(item.getName());
        if (this.selectedId == item.getId()) {
            binding.radioButton.setChecked(true);
            // Because the name is captured here, it follows a changed selectedId only once the
            // matching row has been bound.
            this.selectedName = item.getName();
        } else {
            binding.radioButton.setChecked(false);
        }
        RelativeLayout relativeLayout = binding.rootView;
        oh.c0_2.e(relativeLayout, "binding.root");
        CommonUtils.setOnClickAction(relativeLayout, new SingleSelectionClickAction(this, item));
    }
}
