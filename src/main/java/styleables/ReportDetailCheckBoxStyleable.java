package styleables;

import android.content.Context;

import com.dvir.vipdriver.R;

/**
 * Attribute sets of the report widgets, and the map marker that shows a checkpoint's status.
 */
public final class ReportDetailCheckBoxStyleable {

    /** Attributes of ReportDetailTextView, read by index in its constructor. */
    public static final int[] REPORT_DETAIL_TEXT_VIEW = R.styleable.ReportDetailTextView;

    /** Attributes of BaseRecyclerView: index 0 is the id of its empty view. */
    public static final int[] baseRecyclerViewAttrs = R.styleable.BaseRecyclerView;

    private ReportDetailCheckBoxStyleable() {
    }

    /**
     * Marker drawable for a checkpoint status: 1 visited, 2 upcoming, 3 missed; any other status
     * is drawn as upcoming.
     */
    public static int getMarker(Context context, int statusId) {
        switch (statusId) {
            case 1:
                return R.drawable.ic_checkpoint_visit;
            case 3:
                return R.drawable.ic_checkpoint_failed;
            default:
                return R.drawable.ic_checkpoint_upcoming;
        }
    }

    /** kotlinx.coroutines' job state: completing while children still run. */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** kotlinx.coroutines' unboxState: the value inside an incomplete-state box, else the state. */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
