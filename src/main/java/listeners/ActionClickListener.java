package listeners;

import android.content.Intent;
import android.view.View;

import com.welratec.dvir.ui.maintenance.MaintenanceOverview;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

/**
 * Click listener shared by several screens; kind picks the target. Kind 4 is MaintenanceOverview's
 * date filter button: it opens the date range screen on the current range, and the result comes
 * back through the overview's resultLauncher.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            MaintenanceOverview overview = (MaintenanceOverview) target;
            Intent intent = new Intent(view.getContext(), ReportDateDialogFilter.class);
            intent.putExtra("fromDate", overview.fromCalendar.getTimeInMillis());
            intent.putExtra("toDate", overview.toCalendar.getTimeInMillis());
            intent.putExtra("datePosition", overview.reportType);
            overview.resultLauncher.launch(intent);
        }
    }
}
