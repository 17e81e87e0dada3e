/*
 * Gathers several one-method callbacks behind one constructor that stores an owner and an integer
 * kind. Only b reads kind. It chooses among location permission for the check-in dialog, a
 * checkpoint screen result, a job screen dialog result and storage permission for document
 * download. The other methods cast owner to one fixed type each. They relay task outcomes, store
 * an image reader's close completer, pass cursor rows to an event store marked
 * MAX_RETRIES_REACHED, call item.b and forward events to a provider, so owner must match the
 * method that is called.
 */
package app.callback;

import android.app.Dialog;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.document.VehicleDocumentActivity;
import com.welratec.dvir.ui.report.job.JobFragment;
import com.welratec.dvir.ui.daldarel.CheckPointDetailsFragment;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.base.VehicleMapFragment;
import app.base.SettingsOrExitListener;
import app.common.LocationFetcher;
import app.common.UiHelper;
import checkincheckout.CheckInCheckOutDialog;
import app.scanner.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ResultCallbackHandler implements androidx.arch.core.util.Function,
        p0.b_2.c_2,
        p6.p_2.a_2,
        q9.b_2,
        w7.c_2,
        q7.a_2.c_2,
        androidx.activity.result.b_2 {
    public final /* synthetic */ Object owner;
    public final /* synthetic */ int kind;

    public /* synthetic */ ResultCallbackHandler(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    /**
     * Same relay as ActivityResultHandler.then, but through the owner's b and a. b gets task.l()
     * when task.p() is true; otherwise a gets task.k() if it is non-null, and nothing happens if
     * it is null.
     */
    @Override
    public final Object then(w7.l_2 task) {
        w7.m_2 taskSource = (w7.m_2)this.owner;
        ExecutorService executorService = r9.o0_2.a;
        if (task.p()) {
            taskSource.b(task.l());
        } else if (task.k() != null) {
            taskSource.a(task.k());
        }
        return null;
    }

    /**
     * Stores completer in reader.k while holding reader.a, then returns the fixed string. The
     * completer is not resolved here.
     */
    @Override
    public final Object e(p0.b_2.a_2 completer) {
        x.d1_2 reader = (x.d1_2)this.owner;
        Object lock = reader.a;
        synchronized (lock) {
            reader.k = completer;
            return "ProcessingImageReader-close";
        }
    }

    @Override
    public final Object apply(Object object) {
        p6.p_2 eventStore = (p6.p_2)this.owner;
        Cursor cursor = (Cursor)object;
        f6.c_2 config = p6.p_2.i;
        Objects.requireNonNull(eventStore);
        // Each row must hold an int in column 0 and a string in column 1, and both go to
        // eventStore.j with MAX_RETRIES_REACHED. An empty cursor makes no calls, and the cursor is
        // not closed here.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            eventStore.j(count, l6.c_2.a_2.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final void d(s7.g_2 item) {
        // owner is only checked for non-null; calling item.b() is the method's sole effect.
        Intrinsics.checkNotNullParameter((VehicleMapFragment)this.owner, "this$0");
        item.b();
    }

    @Override
    public final void a(q9.a_2 event) {
        n9.a_2 provider = (n9.a_2)this.owner;
        // While provider.b is a q9.c_2, each event is also kept in provider.c. Every event is
        // passed to provider.b either way, all while holding the provider's monitor.
        synchronized (provider) {
            if (provider.b instanceof q9.c_2) {
                provider.c.add(event);
            }
            provider.b.a(event);
            return;
        }
    }

    // Handles the result delivered to the screen selected by kind.
    @Override
    public final void b(Object object) {
        switch (this.kind) {
            default: {
                CheckInCheckOutDialog scanFragment = (CheckInCheckOutDialog)this.owner;
                Boolean isGranted = (Boolean)object;
                int classInit = CheckInCheckOutDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                // With the permission granted, the location request starts only if locationClient
                // exists. A null client makes the grant a no-op.
                if (isGranted.booleanValue()) {
                    LocationFetcher locationFetcher = scanFragment.locationClient;
                    if (locationFetcher == null) return;
                    {
                        locationFetcher.showProgressAndRequest();
                        return;
                    }
                }
                String title = scanFragment.getString(R.string.permanently_location_permission_denied);
                Intrinsics.checkNotNullExpressionValue((Object)title, "getString(R.string.perma\u2026cation_permission_denied)");
                String message = scanFragment.getString(R.string.denied_permission_for_location);
                Intrinsics.checkNotNullExpressionValue((Object)message, "getString(R.string.denied_permission_for_location)");
                String positiveText = scanFragment.getString(R.string.go_to_setting);
                Intrinsics.checkNotNullExpressionValue((Object)positiveText, "getString(R.string.go_to_setting)");
                String negativeText = scanFragment.getString(R.string.exit);
                Intrinsics.checkNotNullExpressionValue((Object)negativeText, "getString(R.string.exit)");
                // A refusal shows a dialog whose settings and exit buttons are wired to listeners
                // built with codes 1 and 3. setCancelable(false) stops back presses and outside
                // taps from dismissing it, so the user must choose a button.
                AlertDialog.Builder builder = new AlertDialog.Builder(scanFragment.requireContext());
                builder.setTitle((CharSequence)title);
                builder.setMessage((CharSequence)message);
                builder.setPositiveButton((CharSequence)positiveText, new SettingsOrExitListener(scanFragment, 1));
                builder.setNegativeButton((CharSequence)negativeText, new DialogButtonListener(scanFragment, 3));
                object = builder.create();
                Intrinsics.checkNotNullExpressionValue((Object)object, "builder.create()");
                ((Dialog)object).setCancelable(false);
                ((Dialog)object).show();
                return;

            }
            case 8: {
                CheckPointDetailsFragment checkPointDetailsFragment = (CheckPointDetailsFragment)this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)object;
                int classInit = CheckPointDetailsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(checkPointDetailsFragment, "this$0");
                // Only RESULT_OK (-1) triggers ci.f_2.j(fragment).p(); any other code is ignored.
                if (activityResult.getResultCode() != -1) return;
                {
                    ci.f_2.j(checkPointDetailsFragment).p();
                    return;
                }
            }
            case 7: {
                JobFragment jobFragment = (JobFragment)this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)object;
                int classInit = JobFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(jobFragment, "this$0");
                // object is reused to hold scanHelper. When it is null the result is dropped;
                // otherwise the raw result code goes to handleDialogResult.
                object = jobFragment.scanHelper;
                if (object == null) return;
                {
                    ((LocationFetcher)object).handleDialogResult(activityResult.getResultCode());
                    return;
                }
            }
            // Kind 6 falls out of the switch into the storage permission code below.
            case 6: 
        }
        VehicleDocumentActivity vehicleDocumentActivity = (VehicleDocumentActivity)this.owner;
        Boolean isGranted = (Boolean)object;
        int classInit = VehicleDocumentActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(vehicleDocumentActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
        // A grant downloads selectedFilePath straight away. A refusal shows the settings dialog
        // built from the storage permission strings, with cancel as the negative choice.
        if (isGranted.booleanValue()) {
            UiHelper.FileDownloader.downloadFile(vehicleDocumentActivity, vehicleDocumentActivity.selectedFilePath);
            return;
        }
        String title = vehicleDocumentActivity.getString(R.string.storage_permission);
        Intrinsics.checkNotNullExpressionValue((Object)title, "getString(R.string.storage_permission)");
        String message = vehicleDocumentActivity.getString(R.string.storage_permission_document_download);
        Intrinsics.checkNotNullExpressionValue((Object)message, "getString(R.string.stora\u2026ission_document_download)");
        String positiveText = vehicleDocumentActivity.getString(R.string.go_to_settings);
        Intrinsics.checkNotNullExpressionValue((Object)positiveText, "getString(R.string.go_to_settings)");
        String negativeText = vehicleDocumentActivity.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue((Object)negativeText, "getString(R.string.cancel)");
        vehicleDocumentActivity.showPermissionSettingsDialog(title, message, positiveText, negativeText);
    }
}
