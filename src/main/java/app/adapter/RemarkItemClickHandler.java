/*
 * Handles a tap on one remark row. It makes the tapped item the adapter's selectedId, reports the
 * item to the adapter's RemarkClickListener, then rebinds every row so that only the matching
 * checkbox stays checked.
 */
package app.adapter;

import android.view.View;

import com.welratec.dvir.model.InspectionFormData;

public final class RemarkItemClickHandler implements View.OnClickListener {
    public final RemarksAdapter adapter;
    public final InspectionFormData.DefaultItem remarkItem;
    public final RemarksAdapter.RemarkViewHolder holder;

    public RemarkItemClickHandler(
            RemarksAdapter adapter,
            InspectionFormData.DefaultItem remarkItem,
            RemarksAdapter.RemarkViewHolder holder
    ) {
        this.adapter = adapter;
        this.remarkItem = remarkItem;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RemarksAdapter adapter = this.adapter;
        InspectionFormData.DefaultItem remarkItem = this.remarkItem;
        RemarksAdapter.RemarkViewHolder holder = this.holder;

        adapter.selectedId = remarkItem.getId();
        RemarksAdapter.RemarkClickListener clickListener = adapter.clickListener;
        holder.getAdapterPosition();
        clickListener.onRemarkClick(remarkItem);
        // A full refresh is needed because the previously checked row, wherever it is, has to be
        // rebound to clear its checkbox and its check flag.
        adapter.notifyDataSetChanged();
    }
}
