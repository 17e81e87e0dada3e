/*
 * Routes callbacks for several screens through one class. The constructor stores an owner object
 * and an integer kind, and each interface method casts owner to the type it needs, so owner must
 * match the method and kind used or a ClassCastException is thrown. b reads kind and treats its
 * argument as either a permission grant flag or an ActivityResult. The cases are Bluetooth
 * permission for the lock screen, the tire pressure date filter, camera permission for QR scanning
 * and a checkpoint QR result. then and e ignore kind: then relays a task outcome to a w7.m_2, and
 * e posts a runnable on a w.e_2 executor.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment;
import com.welratec.dvir.ui.setting.ELockFragment;
import com.welratec.dvir.ui.tireManagement.TirePressureOverViewFragment;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;

import databinding.FragmentTirePressureOverviewBinding;
import checkincheckout.CheckInCheckOutDialog;
import scanner.QrScanner;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ActivityResultHandler implements p0.b_2.c_2,
        x.l0_2.j_2.b_2,
        w7.c_2,
        androidx.activity.result.b_2 {
    public final /* synthetic */ Object owner;
    /**
     * Chooses the branch in b. Kinds 5, 6 and 7 each pick a named screen, and every other value
     * reaches the default branch.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ ActivityResultHandler(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    // Handles the result delivered to the screen selected by kind.
    @Override
    public final void b(Object object) {
        switch (this.kind) {
            case 6: {
                ELockFragment eLockFragment = (ELockFragment)this.owner;
                Boolean isGranted = (Boolean)object;
                int classInit = ELockFragment.initialValue;
                Intrinsics.checkNotNullParameter(eLockFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                // A granted permission still needs Bluetooth switched on. Only then does the lock
                // login start behind a progress indicator; otherwise the user is asked to enable
                // Bluetooth, and no login is started here.
                if (isGranted.booleanValue()) {
                    if (eLockFragment.isBluetoothEnabled()) {
                        eLockFragment.showProgress();
                        eLockFragment.performLockLogin();
                        return;
                    }
                    eLockFragment.requestBluetoothEnable();
                    return;
                }
                // A refusal builds a dialog from four string resources that offers the settings or
                // exit. Each getString result is checked non-null before use.
                String title = eLockFragment.getString(R.string.permanently_bluetooth_permission_denied);
                Intrinsics.checkNotNullExpressionValue((Object)title, "getString(R.string.perma\u2026etooth_permission_denied)");
                String message = eLockFragment.getString(R.string.denied_permission_for_bluetooth);
                Intrinsics.checkNotNullExpressionValue((Object)message, "getString(R.string.denie\u2026permission_for_bluetooth)");
                String positiveText = eLockFragment.getString(R.string.go_to_setting);
                Intrinsics.checkNotNullExpressionValue((Object)positiveText, "getString(R.string.go_to_setting)");
                String negativeText = eLockFragment.getString(R.string.exit);
                Intrinsics.checkNotNullExpressionValue((Object)negativeText, "getString(R.string.exit)");
                eLockFragment.showPermissionSettingsDialog(title, message, positiveText, negativeText);
                return;

            }
            case 7: {
                TirePressureOverViewFragment tirePressureOverViewFragment = (TirePressureOverViewFragment)this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)object;
                int classInit = TirePressureOverViewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tirePressureOverViewFragment, "this$0");
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK. Example: OK with fromDate and toDate extras replaces
                // both calendars and the filter title, then reloads. Result code 2020 skips
                // straight to loadData and leaves the filter unchanged. Any other code, or OK with
                // no Intent, returns without reloading.
                if (resultCode == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // A missing fromDate or toDate falls back to the current time, and a
                        // missing datePosition falls back to 1. A bare Intent therefore collapses
                        // the range to about now.
                        tirePressureOverViewFragment.startCalendar.setTimeInMillis(intent.getLongExtra("fromDate", Calendar.getInstance().getTimeInMillis()));
                        tirePressureOverViewFragment.endCalendar.setTimeInMillis(intent.getLongExtra("toDate", Calendar.getInstance().getTimeInMillis()));
                        tirePressureOverViewFragment.calendarSelection = intent.getIntExtra("datePosition", 1);
                        tirePressureOverViewFragment.getHostActivity().invalidateOptionsMenu();
                        ((FragmentTirePressureOverviewBinding)tirePressureOverViewFragment.binding).tvDateFilterTitle.setText((CharSequence)AppUtils.formatDateRange(tirePressureOverViewFragment.getHostActivity(), tirePressureOverViewFragment.calendarSelection, tirePressureOverViewFragment.startCalendar, tirePressureOverViewFragment.endCalendar));
                    } else {
                        return;
                    }
                } else if (resultCode != 2020) {
                    return;
                }
                tirePressureOverViewFragment.loadData();
                return;

            }
            // Reached for any kind other than 5, 6 or 7. Java still matches case 5 below, even
            // though default is written before it.
            default: {
                CheckInCheckOutDialog scanFragment = (CheckInCheckOutDialog)this.owner;
                Boolean isGranted = (Boolean)object;
                int classInit = CheckInCheckOutDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    androidx.activity.result.ActivityResultLauncher<Intent> scanLauncher = scanFragment.intentResultLauncher;
                    QrScanner qrScanner = scanFragment.qrScanner;
                    // qrScanner is a late-initialised field, so reading it before assignment
                    // throws instead of launching the scan.
                    if (qrScanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("qrScanner");
                        throw null;
                    }
                    scanLauncher.launch(qrScanner.createScanIntent(scanFragment.requireContext()));
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT. On a refusal, this message is the only effect.
                Toast.makeText((Context)scanFragment.requireContext(), (CharSequence)"Need Camera Permission for QR Code Scan", (int)0).show();
                return;

            }
            case 5: {
                CheckPointDetailsFragment checkPointDetailsFragment = (CheckPointDetailsFragment)this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)object;
                int classInit = CheckPointDetailsFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(checkPointDetailsFragment, "this$0");
                tb.b_2 scanResult = tb.a_2.a(activityResult.getResultCode(), activityResult.getData());
                int resultCode = activityResult.getResultCode();
                // Starts as the scan-again text. It changes only when a location is known but the
                // scanned value does not match.
                int messageId = R.string.scan_again_message;
                if (resultCode == -1) {
                    // The contents field must be non-null. It is passed through mh.o_2.n0 and then
                    // toString before the comparison.
                    object = scanResult.a;
                    Intrinsics.checkNotNullExpressionValue(object, "scanResult.contents");
                    object = mh.o_2.n0((CharSequence)object).toString();
                    if (checkPointDetailsFragment.hasCurrentLocation()) {
                        // Only an exact match with qrCodeValue submits the scan, sending the
                        // route, report type, checkpoint and coordinates. It then shows the
                        // progress HUD and returns without a toast.
                        if (Intrinsics.areEqual((Object)checkPointDetailsFragment.qrCodeValue, object)) {
                            checkPointDetailsFragment.getViewModel().submitScan((String)object, checkPointDetailsFragment.routeId, checkPointDetailsFragment.reportType, checkPointDetailsFragment.checkpointId, checkPointDetailsFragment.latitude, checkPointDetailsFragment.longitude);
                            checkPointDetailsFragment.showProgressHud();
                            return;
                        }
                        messageId = R.string.invalid_qr_code;
                    } else {
                        // With no current location, the HUD is dismissed and v0.d_2.s runs with
                        // the context. After that, the scan-again text is shown.
                        checkPointDetailsFragment.dismissProgressHud();
                        Context context = checkPointDetailsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        v0.d_2.s(context);
                    }
                    checkPointDetailsFragment.showToast(checkPointDetailsFragment.getString(messageId));
                    return;
                }
                // Any result other than RESULT_OK shows the scan-again text as a long toast;
                // duration 1 is Toast.LENGTH_LONG.
                Toast.makeText((Context)checkPointDetailsFragment.requireContext(), (CharSequence)checkPointDetailsFragment.getString(R.string.scan_again_message), (int)1).show();
                return;

            }
        }
    }

    /**
     * Ignores kind and treats owner as a w7.m_2. When task.p() is true, task.l() goes to d;
     * otherwise a non-null task.k() goes to c, and a null one is dropped. Always returns null.
     */
    @Override
    public final Object then(w7.l_2 task) {
        w7.m_2 taskSource = (w7.m_2)this.owner;
        ExecutorService executorService = r9.o0_2.a;
        if (task.p()) {
            taskSource.d(task.l());
        } else if (task.k() != null) {
            taskSource.c(task.k());
        }
        return null;
    }

    /**
     * Ignores kind. Posts an o_2 built from owner and completer onto the owner's executor d, then
     * returns the fixed string without waiting for that runnable.
     */
    @Override
    public final Object e(p0.b_2.a_2 completer) {
        w.e_2 control = (w.e_2)this.owner;
        control.d.execute(new o_2(control, completer, 2));
        return "clearCaptureRequestOptions";
    }
}
