/*
 * Routes callbacks from several interfaces into screen-specific bodies. The constructor stores a
 * target object and an integer kind, and each interface method switches on kind and casts target
 * to the type that body expects. onActivityResult handles launcher results: a location dialog
 * outcome, a storage-permission answer, and date-range picks for three report screens that copy
 * the chosen range into the screen's calendars and reload its data. e hands a completer to the
 * target, onComplete reacts to a finished task, and apply reads one field of the target. Kind and
 * target are fixed at construction and must agree, since a mismatch fails at the cast.
 */
package app.launch;

import app.binding.AccidentBreakdownBinding;
import app.binding.FilterPanelBinding;
import binding.FragmentTripClassificationBinding;
import app.common.LocationFetcher;
import app.common.UiHelper;
import app.util.AppUtils;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.delivery.FullScreenDeliveryImageActivity;
import com.welratec.dvir.ui.report.accident.AccidentOverViewFragment;
import com.welratec.dvir.ui.report.inspection.InspectionSummaryFragment;
import com.welratec.dvir.ui.ixnomex.IxnoMexFragment;

import java.util.Calendar;

/** Shared callback; {@code kind} selects which body runs for the given {@code target}. */
public final class FragmentCallback implements w7.f_2, p0.b_2.c_2, androidx.arch.core.util.Function, ActivityResultCallback {
    /**
     * Selects the body each method runs; onActivityResult matches 5 to 8 and sends every other
     * value to the IxnoMexFragment body, e matches 0 and 2 with a default, and onComplete matches
     * 0 with a default.
     */
    public final int kind;
    /**
     * Cast to a different type in each body, so it must suit the kind it was created with.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object arg) {
        switch (kind) {
            case 5: {
                DashboardFragment fragment = (DashboardFragment) target;
                ActivityResult result = (ActivityResult) arg;
                LocationFetcher locationFetcher = fragment.tracker;
                if (locationFetcher != null) {
                    // Forwards only the result code; when the fragment has no tracker the result
                    // is dropped.
                    locationFetcher.handleDialogResult(result.getResultCode());
                    return;
                }
                return;
            }
            case 6: {
                FullScreenDeliveryImageActivity activity = (FullScreenDeliveryImageActivity) target;
                Boolean isGranted = (Boolean) arg;
                // A granted permission downloads the activity's current imagePath at once; a
                // refusal shows a dialog offering the settings screen or cancel instead.
                if (isGranted.booleanValue()) {
                    UiHelper.FileDownloader.downloadFile(activity, activity.imagePath);
                    return;
                }
                String title = activity.getString(R.string.storage_permission);
                String message = activity.getString(R.string.storage_permission_document_download);
                String positiveLabel = activity.getString(R.string.go_to_settings);
                String negativeLabel = activity.getString(R.string.cancel);
                activity.showConfirmDialog(title, message, positiveLabel, negativeLabel);
                return;
            }
            case 7: {
                AccidentOverViewFragment fragment = (AccidentOverViewFragment) target;
                ActivityResult result = (ActivityResult) arg;
                // Any result code other than -1 (Activity.RESULT_OK), such as a cancelled picker,
                // leaves the current range untouched.
                if (result.getResultCode() != -1) {
                    return;
                }
                Intent intent = result.getData();
                if (intent != null) {
                    Calendar calendar = fragment.calendarFrom;
                    // A missing extra falls back to the current time, so a result carrying only
                    // toDate gives a range that starts now.
                    long fromMillis = intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis());
                    calendar.setTimeInMillis(fromMillis);
                    Calendar calendar2 = fragment.calendarTo;
                    long toMillis = intent.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis());
                    calendar2.setTimeInMillis(toMillis);
                    // Defaults to 1 when no position is sent; the stored value is then used to
                    // format the title text.
                    fragment.mode = intent.getIntExtra("datePosition", 1);
                    // Rebuilds the options menu only after the new range and mode are stored.
                    fragment.requireActivity().invalidateOptionsMenu();
                    androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                    ((AccidentBreakdownBinding) viewBinding).tvDateFilterTitle.setText(AppUtils.formatDateRange(fragment.requireActivity(), fragment.mode, fragment.calendarFrom, fragment.calendarTo));
                    // Reload runs last, after the calendars and title already hold the new range.
                    fragment.loadBreakdowns();
                    return;
                }
                return;
            }
            case 8: {
                InspectionSummaryFragment fragment = (InspectionSummaryFragment) target;
                ActivityResult result = (ActivityResult) arg;
                if (result.getResultCode() != -1) {
                    return;
                }
                // Reads fromDate, toDate and datePosition with the same defaults as the body
                // above.
                Calendar calendar = fragment.calendarFrom;
                Intent intent = result.getData();
                long fromMillis = intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis());
                calendar.setTimeInMillis(fromMillis);
                Calendar calendar2 = fragment.calendarTo;
                Intent intent2 = result.getData();
                long toMillis = intent2.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis());
                calendar2.setTimeInMillis(toMillis);
                Intent intent3 = result.getData();
                fragment.calendarSelection = intent3.getIntExtra("datePosition", 1);
                fragment.requireActivity().invalidateOptionsMenu();
                androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                ((FilterPanelBinding) viewBinding).subView.tvDateFilterTitle.setText(fragment.getDateRangeText(fragment.calendarSelection, fragment.calendarFrom, fragment.calendarTo));
                // Requests summary data for the stored vehicles, company and branch over the new
                // range in epoch milliseconds, then shows the progress indicator.
                fragment.getInspectionViewModel().getInspectionSummaryData(fragment.vehicleIds, fragment.calendarFrom.getTimeInMillis(), fragment.calendarTo.getTimeInMillis(), fragment.companyId, fragment.branchId);
                fragment.showProgressHud();
                return;
            }
            default: {
                // Reached for every kind not matched above.
                IxnoMexFragment fragment = (IxnoMexFragment) target;
                ActivityResult result = (ActivityResult) arg;
                if (result.getResultCode() != -1) {
                    return;
                }
                Intent intent = result.getData();
                if (intent != null) {
                    Calendar calendar = fragment.calendarFrom;
                    long fromMillis = intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis());
                    calendar.setTimeInMillis(fromMillis);
                    Calendar calendar2 = fragment.calendarTo;
                    long toMillis = intent.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis());
                    calendar2.setTimeInMillis(toMillis);
                    // Mirrors the accident body, storing the position in viewType and reloading
                    // trips instead of breakdowns.
                    fragment.viewType = intent.getIntExtra("datePosition", 1);
                    fragment.requireActivity().invalidateOptionsMenu();
                    androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                    ((FragmentTripClassificationBinding) viewBinding).dateFilterTitle.setText(AppUtils.formatDateRange(fragment.requireActivity(), fragment.viewType, fragment.calendarFrom, fragment.calendarTo));
                    fragment.loadTrips();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object e(p0.b_2.a_2 completer) {
        // Each body hands the completer to the target in its own way and returns a string naming
        // the operation.
        switch (kind) {
            case 0: {
                r.p_2 sessionConfigUpdater = (r.p_2) target;
                // The completer is submitted with the target to its executor c, so the work may
                // run after this method returns.
                sessionConfigUpdater.c.execute(new r.j_2(sessionConfigUpdater, completer, 0));
                return "updateSessionConfigAsync";
            }
            case 2: {
                ((y.f_2) target).b = completer;
                return "CaptureCompleteFuture";
            }
            default:
                h9.a_2 listenableFuture = (h9.a_2) target;
                c0.e_2.h(false, listenableFuture, completer, x.d_2.m());
                // The returned name embeds the target's string form.
                return "nonCancellationPropagating[" + listenableFuture + "]";
        }
    }

    @Override
    public void onComplete(w7.l_2 task) {
        switch (kind) {
            case 0:
                ((SearchVehicleAdapter.Listener) target).onResult();
                return;
            default:
                LocationFetcher fetcher = (LocationFetcher) target;
                try {
                    // A normal return ends here; only an ApiException thrown by m leads to the
                    // status check below.
                    task.m(com.google.android.gms.common.api.ApiException.class);
                    return;
                } catch (com.google.android.gms.common.api.ApiException e) {
                    // status 6: the failure carries a resolution intent for the user
                    if (e.getStatusCode() == 6) {
                        try {
                            // The cast assumes the exception carries a resolution; if it does not,
                            // the cast fails and the catch below absorbs it.
                            PendingIntent pendingIntent = ((com.google.android.gms.common.api.ResolvableApiException) e).getResolution();
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            // The request has no fill-in intent and zero flag mask and values; the
                            // listener launches it so the user can answer the resolution prompt.
                            fetcher.listener.launchPermission(new IntentSenderRequest(intentSender, null, 0, 0));
                            return;
                        } catch (Exception ignored) {
                            // resolution could not be started; nothing else to do
                            return;
                        }
                    }
                    // Every other status code is ignored.
                    return;
                }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Ignores both kind and the argument, returning field q of the target on every call.
        return ((x.f1_2) target).q;
    }
}
