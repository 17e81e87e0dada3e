/*
 * Fills each job row's binding from a JobData item and routes taps to three callbacks. The
 * constructor hands a static inflater reference to the base adapter and registers JobKeyExtractor,
 * so searches match on the job name. bindItem sets the texts, attaches click handlers that capture
 * the row's position and item, then styles the status label by status id. The listener is called
 * without a null check, while the two function fields are optional and checked before each use.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.JobItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.JobData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * RecyclerView adapter for displaying a list of {@link JobData} items.
 *
 * <p>Uses ViewBinding ({@link JobItemBinding}) for view access.
 */
public final class JobAdapter extends BaseRecyclerAdapter<JobData, JobItemBinding> {

    /**
     * Listener interface for item interactions.
     */
    public interface JobClickListener {
        void onJobClick(JobData job);
    }

    /**
     * Receives taps on the preview layout and the info icon; a null listener would make those taps
     * throw.
     */
    public final JobClickListener listener;

    /**
     * Optional; invoked only by map-icon taps and skipped while null.
     */
    public Function1<? super JobData, Unit> onJobSelected;

    /**
     * Optional; the checkpoint button invokes it with the bound position and item.
     */
    public Function2<? super Integer, ? super JobData, Unit> onItemAction;

    public JobAdapter(final JobClickListener listener) {
        // The static inflater already holds its value here, because class initialisation finishes
        // before any instance is built.
        super(JobItemInflater);
        this.listener = listener;

        // Search on this adapter compares against the job name only.
        addSearchExtractors(new JobKeyExtractor());
    }

    private static final Function3<LayoutInflater, ViewGroup, Boolean, JobItemBinding> JobItemInflater =
            JobItemBinding::inflate;

    public static final class JobKeyExtractor implements SearchFieldExtractor<JobData> {
        @Override
        public String apply(JobData jobData) {

            return jobData.getJobName();
        }
    }

    @Override
    public final void bindItem(@NonNull JobItemBinding binding, JobData item, int position) {
        binding.tvJobName.setText(item.getJobName());
        binding.tvStartDate.setText(item.getStartDate());
        binding.tvStartTime.setText(item.getStartTime());
        binding.tvEndDate.setText(item.getEndDate());
        binding.tvEndTime.setText(item.getEndTime());

        binding.tvVehicleName.setText(item.getVehicleName());
        // The distance is converted with String.valueOf, so it appears unformatted, and its unit
        // goes in the separate label.
        binding.tvKm.setText(String.valueOf(item.getDistance()));
        binding.tvKmLabel.setText(item.getDistanceUnit());

        // For 3 checkpoints this shows "3 " followed by the localised checkPoint string.
        binding.btnCheckPoint.setText(item.getTotalCheckPoint() + " " + context.getString(R.string.checkPoint));
        binding.tvJobId.setText(item.getJobNo());


        // Handlers are reattached on every bind, so a recycled view always reports the position
        // and item it currently shows.
        binding.btnCheckPoint.setOnClickListener(view -> {
            if (onItemAction != null) onItemAction.invoke(position, item);
        });
        binding.layoutPreview.setOnClickListener(view -> listener.onJobClick(item));
        binding.ivJobInfo.setOnClickListener(view -> listener.onJobClick(item));
        binding.ivMap.setOnClickListener(view -> {
            if (onJobSelected != null) onJobSelected.invoke(item);
        });
        // 1 = in progress, 2 = complete, 3 = upcoming, 4 = failed; other values leave the status untouched
        switch (item.getStatusId()) {
            // Each branch sets the text, colour and start drawable together. A recycled view whose
            // status matches no case keeps whatever the previous row set.
            case 4:
                binding.tvJobStatus.setText(context.getString(R.string.failed));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobFailed));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_failed, 0, 0, 0);
                break;
            case 2:
                binding.tvJobStatus.setText(context.getString(R.string.complete));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobComplete));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_complet, 0, 0, 0);
                break;
            case 1:
                binding.tvJobStatus.setText(context.getString(R.string.running));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobInProgress));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_in_progress, 0, 0, 0);
                break;
            case 3:
                binding.tvJobStatus.setText(context.getString(R.string.upcoming));
                binding.tvJobStatus.setTextColor(ContextCompat.getColor(context, R.color.colorJobUpcoming));
                binding.tvJobStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_upcoming, 0, 0, 0);
                break;
        }

    }
}
