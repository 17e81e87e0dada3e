/*
 * Binds leave history records to cards that show the leave type, status, duration and reason. The
 * status text gets a color and a leading icon chosen by its exact string. Rows are inflated
 * through LeaveStatusInflater.
 */
package app.adapter;

import binding.LayLeaveStatusItemBinding;

import androidx.annotation.NonNull;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.LeaveHistoryModel;

import app.base.BaseRecyclerAdapter;
import compat.ResourceCompat;

public final class LeaveHistoryAdapter extends BaseRecyclerAdapter<LeaveHistoryModel, LayLeaveStatusItemBinding> {

    public LeaveHistoryAdapter() {
        super(LeaveStatusInflater.INSTANCE);

    }


    @Override
    public void bindItem(@NonNull LayLeaveStatusItemBinding binding, @NonNull LeaveHistoryModel item, int position) {
        binding.txtLeaveType.setText(item.getTitle());
        binding.txtLeaveStatus.setText(item.getLeaveStatus());
        binding.txtLeaveDate.setText(item.getLeaveDuration());
        binding.txtLeaveReason.setText(item.getLeaveReason());

        // A String switch matches exactly and is case sensitive, so "approved" matches no branch.
        // Any unmatched status keeps the color and icon left by the last binding of a recycled
        // card. A null status throws NullPointerException.
        switch (item.getLeaveStatus()) {

            case "Approved": {
                //Approve
                binding.txtLeaveStatus.setTextColor(ResourceCompat.ColorImpl.getColor(context, R.color.color_leave_approved_status));
                // The icon goes on the left only. The zeros leave the top, right and bottom with
                // no drawable.
                binding.txtLeaveStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_leave_approved, 0, 0, 0);
                break;
            }
            case "Pending": {
                //Pending

                binding.txtLeaveStatus.setTextColor(ResourceCompat.ColorImpl.getColor(context, R.color.color_leave_pending_status));
                binding.txtLeaveStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_leave_pending, 0, 0, 0);
                break;

            }

            case "Reject": {
           //   Rejected

                binding.txtLeaveStatus.setTextColor(ResourceCompat.ColorImpl.getColor(context, R.color.color_leave_declined_status));
                binding.txtLeaveStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_leave_rejected, 0, 0, 0);
                break;
            }


        }


    }
}
