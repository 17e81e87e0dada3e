package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welratec.dvir.ui.report.inspection.InspectionSummaryFragment;

/**
 * Activity-result callback shared by the report screens; kind picks the screen target is:
 * 2 DashboardFragment, which reloads the dashboard after any result; 3 InspectionSummaryFragment,
 * which reloads its summary with the current filter once an inspection was added (RESULT_OK);
 * 8 MaintenanceHistoryFragment, which reloads for the date range picked.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 2: {
                // The dashboard reloads whatever the started screen returned.
                com.welratec.dvir.ui.dashboard.DashboardFragment dashboard = (com.welratec.dvir.ui.dashboard.DashboardFragment) target;
                dashboard.getDashboardViewModel().getDVIRDashboard();
                return;
            }
            case 3: {
                if (result.getResultCode() != android.app.Activity.RESULT_OK) {
                    return;
                }
                InspectionSummaryFragment fragment = (InspectionSummaryFragment) target;
                fragment.getInspectionViewModel().getInspectionSummaryData(
                        fragment.vehicleIds,
                        fragment.calendarFrom.getTimeInMillis(),
                        fragment.calendarTo.getTimeInMillis(),
                        fragment.companyId,
                        fragment.branchId);
                fragment.showProgressHud();
                return;
            }
            case 8: {
                // The maintenance history's date range picker (ReportDateDialogFilter): RESULT_OK
                // carries the range and its preset position; the list reloads for it.
                android.content.Intent data = result.getData();
                if (result.getResultCode() != android.app.Activity.RESULT_OK || data == null) {
                    return;
                }
                com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment history =
                        (com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment) target;
                history.calendarFrom.setTimeInMillis(data.getLongExtra("fromDate", history.calendarFrom.getTimeInMillis()));
                history.calendarTo.setTimeInMillis(data.getLongExtra("toDate", history.calendarTo.getTimeInMillis()));
                history.reportPeriod = data.getIntExtra("datePosition", history.reportPeriod);
                history.requireActivity().invalidateOptionsMenu();
                history.binding.titleText.setText(app.util.AppUtils.formatDateRange(history.requireActivity(),
                        history.reportPeriod, history.calendarFrom, history.calendarTo));
                history.loadData();
                return;
            }
            default:
                throw new IllegalArgumentException("No result handling for kind " + kind);
        }
    }
}
