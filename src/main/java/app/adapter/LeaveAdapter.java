/*
 * Binds leave balances into rows: a circular progress shows the used share, and both the counter
 * text and the indicator take the leave type's colour.
 */
package app.adapter;

import android.graphics.Color;

import app.base.BaseRecyclerAdapter;
import app.binding.LeaveStatusBinding;
import com.welratec.dvir.model.LeaveModel;

public final class LeaveAdapter extends BaseRecyclerAdapter<LeaveModel, LeaveStatusBinding> {
    public LeaveAdapter() {
        super(LeaveInflater.INSTANCE);
    }

    @Override
    public final void bindItem(LeaveStatusBinding binding, LeaveModel item, int position) {
        // Percentage used, guarded against a zero total; for 3 used of 8, 300 / 8 gives 37.
        final int progress =
                item.getTotalLeave() == 0 ? 0 : (int) (item.getUsedLeave() * 100 / item.getTotalLeave());
        binding.progressLeave.setProgress(progress);
        // parseColor throws IllegalArgumentException on an unrecognised colour string.
        final int color = Color.parseColor(item.getTypeColor());
        binding.progressLeave.setIndicatorColor(color);
        binding.txtLeaveLabel.setText(item.getTitle());
        binding.txtLeaveCounter.setText(item.getUsedLeave() + "/" + item.getTotalLeave());
        binding.txtLeaveCounter.setTextColor(color);
    }
}
