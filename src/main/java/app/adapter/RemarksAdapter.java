/*
 * Lists the remarks of an InspectionFormData as single-choice checkbox rows, tracked by
 * selectedId. Binding takes the initial selection from the first bound item flagged as checked,
 * then writes each row's checked state back into its item. RemarkItemClickHandler changes
 * selectedId on a tap and refreshes the list.
 */
package app.adapter;

import app.binding.VehicleInspectionRemarkBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welratec.dvir.model.InspectionFormData;

public final class RemarksAdapter extends RecyclerView.Adapter<RemarksAdapter.RemarkViewHolder> {
    public final Context context;
    public final RemarkClickListener clickListener;
    public InspectionFormData inspectionFormData;
    /**
     * Zero means nothing has been chosen yet; any other value is compared with each item's id on
     * every bind.
     */
    public int selectedId;

    @Override
    public int getItemCount() {
        InspectionFormData inspectionFormData = this.inspectionFormData;
        // With no form data the list is empty, and onBindViewHolder does nothing.
        return inspectionFormData != null ? inspectionFormData.getRemarksList().size() : 0;
    }

    @Override
    public RemarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RemarkViewHolder( VehicleInspectionRemarkBinding.inflate(LayoutInflater.from(this.context), viewGroup));
    }

    @Override
    public void onBindViewHolder(RemarkViewHolder remarkViewHolder, int i) {
        RemarksAdapter adapter = RemarksAdapter.this;
        if (adapter.inspectionFormData != null) {
            Object obj = adapter.inspectionFormData.getRemarksList().get(remarkViewHolder.getAdapterPosition());
            InspectionFormData.DefaultItem defaultItem = (InspectionFormData.DefaultItem) obj;
            // The separator line is GONE only on the last row and VISIBLE on all others.
            if (RemarksAdapter.this.inspectionFormData.getRemarksList().size() - 1 == remarkViewHolder.getAdapterPosition()) {
                remarkViewHolder.binding.line.setVisibility(View.GONE);
            } else {
                remarkViewHolder.binding.line.setVisibility(View.VISIBLE);
            }
            // The selection is taken from a flagged item only while it is still 0, so later
            // flagged items cannot replace it. Example: ids 5, 7, 9 with 7 flagged bind with 7
            // selected. After a tap on 9, selectedId becomes 9, and the rebind unchecks 7 and
            // clears its flag.
            if (defaultItem.isCheck() && adapter.selectedId == 0) {
                adapter.selectedId = defaultItem.getId();
            }
            remarkViewHolder.binding.cbVehicleInspectionRemark.setChecked(adapter.selectedId == defaultItem.getId());
            // Copies the checkbox state back into the item, so the items' check flags follow the
            // selection shown on screen.
            defaultItem.setCheck(remarkViewHolder.binding.cbVehicleInspectionRemark.isChecked());
            remarkViewHolder.binding.tvVehicleInspectionRemark.setText(defaultItem.getName());
            remarkViewHolder.binding.viewVehicleInspectionRemark.setOnClickListener(new RemarkItemClickHandler(adapter, defaultItem, remarkViewHolder));
        }
    }

    public interface RemarkClickListener {
        void onRemarkClick(InspectionFormData.DefaultItem remark);
    }

    public final class RemarkViewHolder extends RecyclerView.ViewHolder {
        public final VehicleInspectionRemarkBinding binding;

        public RemarkViewHolder(VehicleInspectionRemarkBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public RemarksAdapter(Context context, RemarkClickListener recyclerViewClickListener) {
        super();
        this.context = context;
        this.clickListener = recyclerViewClickListener;
    }
}
