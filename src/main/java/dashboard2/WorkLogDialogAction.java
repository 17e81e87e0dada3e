package dashboard2;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.WorkLogItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the work-log request (workLogResult): on success the stored work-log state flips,
 * the dashboard's button follows it and a dialog reports the change with the entry's details one
 * tap away (WorkLogDetailsListener); a failure shows the error. The null that clears the result
 * is ignored.
 */
public final class WorkLogDialogAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DashboardFragment fragment;

    public WorkLogDialogAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        fragment.dismissProgressHud();
        Result<?> result = (Result<?>) value;
        if (result instanceof Result.Success) {
            boolean workLogOn = !fragment.getDashboardViewModel().isWorkLogOn();
            fragment.getDashboardViewModel().getUserSession().putBoolean("is_worklog_on", workLogOn);
            DashboardFragment.updateWorkLogButton(fragment);
            Object data = ((Result.Success<?>) result).data;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(fragment.getString(workLogOn ? R.string.work_log_started : R.string.work_log_stopped))
                    .setNegativeButton(fragment.getString(R.string.ok), null);
            if (data instanceof WorkLogItem) {
                builder.setPositiveButton(fragment.getString(R.string.view_details),
                        new WorkLogDetailsListener(fragment, (WorkLogItem) data));
            }
            builder.show();
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure) result, fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
