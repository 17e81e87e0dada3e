/*
 * Shows trips in a recycler list. Each bind fills in vehicle, addresses, delivery time, checkpoint
 * count and a colored status label, and wires up two taps. The checkpoint button goes through
 * ItemClickListener3 with kind 0 to the inherited itemClickListener. The vehicle name goes through
 * TripItemClickListener to onTripClick. Search filtering matches the trip name supplied by
 * TripNameProvider, which the constructor registers.
 */
package app.adapter;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.binding.TripItemBinding;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.TripData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripAdapter extends BaseRecyclerAdapter<TripData, TripItemBinding> {
    /**
     * While this is null, taps on a vehicle name have no effect.
     */
    public Function2<? super Integer, ? super TripData, Unit> onTripClick;

    public TripAdapter() {
        super(TripItemBindingInflater.INSTANCE);
        // Registered once here, so the search filter compares each trip's name.
        addSearchExtractors(new TripNameProvider());
    }

    @Override
    public final void bindItem(TripItemBinding binding, TripData item, int position) {
        TripData tripData = (TripData) item;
        binding.tvVehicleName.setText(tripData.getVehicleName());
        binding.tvStartLocation.setText(tripData.getStartAddress());
        binding.tvEndLocation.setText(tripData.getEndAddress());
        binding.tvDeliveryBy.setText(tripData.getDiliveryTime());
        // For example, a count of 3 gives "3 " followed by the localized checkpoint string.
        binding.btnCheckPoint.setText(tripData.getCheckpointCount() + " " + context.getString(R.string.checkPoint));
        // A new listener is created on each bind so it carries the current position.
        binding.btnCheckPoint.setOnClickListener(new ItemClickListener3(this, position, 0));

        binding.tvVehicleName.setOnClickListener(new TripItemClickListener(this, position));

        // 1 = in progress, 2 = complete, 3 = upcoming, 4 = failed
        switch (tripData.getTripStatus()) {
            // Each case sets text, color and start drawable together. A status outside 1 to 4
            // matches no case and leaves tvJobStatus unchanged, so a recycled row keeps the label
            // of the trip it showed before.
            case 1:
                binding.tvJobStatus.setText(context.getString(R.string.in_progress));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobInProgress));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_in_progress, 0, 0, 0);
                break;
            case 2:
                binding.tvJobStatus.setText(context.getString(R.string.complete));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobComplete));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_complet, 0, 0, 0);
                break;
            case 3:
                binding.tvJobStatus.setText(context.getString(R.string.upcoming));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobUpcoming));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_upcoming, 0, 0, 0);
                break;
            case 4:
                binding.tvJobStatus.setText(context.getString(R.string.failed));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobFailed));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_failed, 0, 0, 0);
                break;
        }
    }
}
