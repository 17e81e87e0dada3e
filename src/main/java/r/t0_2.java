/*
 * Adapts one stored target to many callback interfaces, with the kind integer choosing which body
 * of a shared method runs. apply finishes a session-processor capture session setup, marks a
 * preview as STREAMING, or encodes a session event to UTF-8 bytes. b handles activity results and
 * permission answers for several screens, e stores a completer and returns a label, and then
 * copies a task's outcome onto a task source. onMenuItemClick, d and then ignore the kind and cast
 * the target to one fixed type, so a wrong kind and target pair fails with ClassCastException only
 * when invoked.
 */
package r;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import app.base.AttachmentPickerFragment;
import app.base.ReloadAction;
import app.binding.ActivityDeliveryBinding;
import databinding.FragmentMaintenanceBinding;
import app.common.LocationFetcher;
import coroutines.CoroutineLauncher;
import app.filter.VehicleFilterDialog;
import androidx.activity.result.ActivityResult;
import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

import checkincheckout.CheckInCheckOutDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.DaldaRel;
import com.welratec.dvir.ui.delivery.DeliveryActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceOverview;
import com.welratec.dvir.ui.report.job.JobFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several callers; the kind passed to the constructor selects which body runs.
 */
public final class t0_2 implements p0.b_2.c_2, androidx.arch.core.util.Function, p9.a_2, w7.c_2, f6.g_2, androidx.activity.result.b_2, q7.a_2.d_2,
        Toolbar.OnMenuItemClickListener {
    /**
     * Branch selector; apply, b and e each switch on it separately, so one value chooses a body
     * within each of them.
     */
    public final int g;
    /**
     * Target object that the chosen branch casts to its own type.
     */
    public final Object h;

    public t0_2(final Object target, final int kind) {
        this.g = kind;
        this.h = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.g) {
            case 1: {
                g2_2 session = (g2_2) this.h;
                q1_2 sessionProcessor = session.e;
                // Checks that the session's state counter is 2 and that every surface is a
                // session-processor surface before any session field is changed.
                c4.r_2.U(session.j == 2, android.support.v4.media.a_2.f("Invalid state state:").append(v0_2.a(session.j)).toString());
                List<z.j0_2> surfaces = session.i.b();
                ArrayList<z.r1_2> processorSurfaces = new ArrayList<>();
                for (z.j0_2 surface : surfaces) {
                    c4.r_2.U(surface instanceof z.r1_2, "Surface must be SessionProcessorSurface");
                    processorSurfaces.add((z.r1_2) surface);
                }

                // The wrapper is built from the checked list, then the state moves to 3 before any
                // stored work is replayed, so e and c below run against state 3.
                session.h = new a1_2(sessionProcessor, processorSurfaces);
                session.a.g();
                session.j = 3;
                z.p1_2 sessionConfig = session.g;
                if (sessionConfig != null) {
                    session.e(sessionConfig);
                }

                // Stored capture configs in k are taken and the field is cleared before c runs, so
                // they are passed on exactly once.
                if (session.k != null) {
                    List captureConfigs = Arrays.asList(session.k);
                    session.k = null;
                    session.c(captureConfigs);
                }

                return null;
            }
            // Last step of the preview flow built in s_2: it runs once the earlier futures succeed
            // and reports STREAMING, returning null as the chain's value.
            case 4: {
                androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) this.h;
                streamObserver.a(PreviewView.StreamState.STREAMING);
                return null;
            }
            default: {
                sa.j_2 logger = (sa.j_2) this.h;
                sa.r_2 event = (sa.r_2) input;
                Objects.requireNonNull(logger);
                // Encodes the event to a string, logs it under the EventGDTLogger tag and returns
                // its UTF-8 bytes; a null logger throws before any encoding.
                String encoded = sa.s_2.b.a(event);
                Log.d("EventGDTLogger", "Session Event: " + encoded);
                byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
                return bytes;
            }
        }
    }

    @Override
    public void b(Object o) {
        // Raw ActivityResult values are wrapped first, so each result branch below reads the
        // result code from d and the data Intent from e in the same way.
        if (o instanceof ActivityResult) o = new androidx.activity.result.a_2((ActivityResult) o);
        switch (this.g) {
            case 8: {
                AttachmentPickerFragment fragment = (AttachmentPickerFragment) this.h;
                Boolean isGranted = (Boolean) o;
                // A Boolean permission answer: granted opens the camera, denied shows an alert
                // whose retry action is a ReloadAction on the same fragment.
                if (isGranted) {
                    fragment.launchCamera();
                } else {
                    fragment.showAlertDialog(fragment, fragment.getString(R.string.camera_permission),
                            fragment.getString(R.string.camera_permission_take_image), fragment.getString(R.string.re_try),
                            new ReloadAction(fragment));
                }
                break;
            }
            case 11: {
                DeliveryActivity activity = (DeliveryActivity) this.h;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // -1 is Activity.RESULT_OK; any other code, or data without a signature extra,
                // leaves the screen unchanged.
                if (result.d == -1) {
                    Intent data = result.e;
                    File file = null;
                    byte[] signature = null;
                    if (data != null) {
                        signature = data.getByteArrayExtra("signature");
                    }

                    if (signature != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(signature, 0, signature.length);
                        int id = 0;
                        // The id comes from the checkpoint when the screen was opened from a job,
                        // otherwise from the invoice record; a missing record leaves it at 0.
                        if (activity.isFromJob) {
                            Checkpoints checkpoints = activity.checkpoints;
                            if (checkpoints != null) {
                                id = checkpoints.getId();
                            }
                        } else {
                            DaldaRel daldaRel = activity.daldaRel;
                            if (daldaRel != null) {
                                id = daldaRel.getInvoiceNoId();
                            }
                        }

                        File externalFilesDir = activity.getExternalFilesDir(".deliveryImages");
                        if (externalFilesDir != null) {
                            String path = externalFilesDir.getPath();
                            long currentTimeMillis = System.currentTimeMillis();
                            // The name is the id, a fixed middle segment and the current
                            // millisecond count, so id 12 gives 12_4556_<millis>.jpg under the
                            // .deliveryImages folder.
                            file = new File(path + "/" + id + "_4556_" + currentTimeMillis + ".jpg");
                        }
                        // file is stored even when null, so a missing external folder clears any
                        // earlier file; the bytes are written only when a path exists, but the
                        // signature preview is shown either way.
                        activity.file = file;
                        if (file != null) {
                            df.a_2.v0(file, signature);
                        }

                        View ivRemove = ((ActivityDeliveryBinding) activity.getBinding()).ivRemove;
                        ivRemove.setVisibility(View.VISIBLE);
                        View ivSignature = ((ActivityDeliveryBinding) activity.getBinding()).ivSignature;
                        ivSignature.setVisibility(View.VISIBLE);
                        ((ActivityDeliveryBinding) activity.getBinding()).ivSignature.setImageBitmap(bitmap);
                    }
                }
                break;
            }
            case 12: {
                MaintenanceOverview overview = (MaintenanceOverview) this.h;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // On RESULT_OK with data, both calendars take the returned range, each defaulting
                // to now if its extra is missing, and the report type defaults to 1; the menu,
                // title and data are then refreshed in that order.
                if (result.d == -1) {
                    Intent data = result.e;
                    if (data != null) {
                        overview.fromCalendar.setTimeInMillis(data.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis()));
                        overview.toCalendar.setTimeInMillis(data.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis()));
                        overview.reportType = data.getIntExtra("datePosition", 1);
                        overview.getHostActivity().invalidateOptionsMenu();
                        ViewBinding binding = overview.binding;
                        // checkNotNull throws if the view binding has already been cleared, for
                        // example once the fragment's view is gone.
                        Intrinsics.checkNotNull(binding);
                        ((FragmentMaintenanceBinding) binding).titleText.setText(AppUtils.formatDateRange(overview.getHostActivity(),
                                overview.reportType, overview.fromCalendar, overview.toCalendar));
                        overview.loadMaintenanceData();
                    }
                }
                break;
            }
            case 13: {
                JobFragment fragment = (JobFragment) this.h;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                // The scan result is parsed from both the code and the data before the code is
                // checked; on success its contents pass through n0 before submission.
                tb.b_2 scanResult = tb.a_2.a(result.d, result.e);
                if (result.d == -1) {
                    String contents = scanResult.a;
                    String code = mh.o_2.n0(contents).toString();
                    // An allowed scan is submitted with the job ids, a 0 argument and the current
                    // coordinates; a disallowed scan stops scanning, signals failure and asks for
                    // a new scan, as a cancelled scan also does.
                    if (fragment.isScanAllowed()) {
                        fragment.getViewModel().submitScan(code, fragment.jobId, fragment.jobScheduleId, 0, fragment.getLatitude(), fragment.getLongitude());
                        fragment.onScanSubmitted();
                    } else {
                        fragment.stopScanning();
                        Context context = fragment.requireContext();
                        AppUtils.notifyScanFailure(context);
                        fragment.showScanMessage(fragment.getString(R.string.scan_again_message));
                    }
                } else {
                    fragment.showScanMessage(fragment.getString(R.string.scan_again_message));
                }
                break;
            }
            // Any other kind hands the raw result code to the dialog's location client; nothing
            // happens when that client is null.
            default: {
                CheckInCheckOutDialog dialog = (CheckInCheckOutDialog) this.h;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                LocationFetcher locationFetcher = dialog.locationClient;
                if (locationFetcher != null) {
                    locationFetcher.handleDialogResult(result.d);
                }
            }
        }

    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        VehicleFilterDialog dialog = (VehicleFilterDialog) this.h;
        if (item.getItemId() == R.id.menu_apply) {
            // The selected ids are assigned to selectedValue before the comparison, so an empty
            // selection is still stored while a toast asks the user to pick a vehicle.
            if (Intrinsics.areEqual(dialog.selectedValue = dialog.adapter.getSelectedIds(), "")) {
                Context context = dialog.getContext();
                String message = dialog.getContext().getString(R.string.please_select_vehicle);
                AppUtils.showToast(context, message);
            } else {
                VehicleFilterDialog.OnSelectionListener listener = dialog.listener;
                if (listener != null) {
                    // Only the third argument carries the selection; the first two are passed as
                    // empty strings.
                    listener.onSelected("", "", dialog.selectedValue);
                }
                SearchView searchView = dialog.binding.searchView;
                Context context = dialog.getContext();
                CoroutineLauncher.hideKeyboard(searchView, context);
                // Dismisses only while the dialog is showing, so a repeated apply click after
                // dismissal does nothing more.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
        // Returns false for every item, so the click is never reported as consumed.
        return false;
    }

    @Override
    public void d(Bundle bundle) {
        ((n9.a_2) this.h).a.d(bundle);
    }

    @Override
    public Object e(p0.b_2.a_2 completer) {
        // Stores the completer so the owner can finish the future later; the returned string
        // serves only as the future's label.
        switch (this.g) {
            case 0:
                ((l0_2.e_2) this.h).a = completer;
                return "waitFor3AResult";
            default: {
                d0.l_2 processor = (d0.l_2) this.h;
                // The completer is written while holding the processor's b lock, so the write is
                // ordered with any other access synchronized on that same lock.
                synchronized (processor.b) {
                    processor.i = completer;
                    return "YuvToJpegProcessor-close";
                }
            }
        }
    }

    @Override
    public final Object then(w7.l_2 task) {
        // When p holds, the task's l value goes to d; otherwise a non-null k value goes to c, and
        // if k is null the source is left as it is.
        w7.m_2 taskSource = (w7.m_2) this.h;
        if (task.p()) {
            taskSource.d(task.l());
        } else if (task.k() != null) {
            taskSource.c(task.k());
        }
        return null;
    }
}
