package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.report.job.JobFragment;

import app.base.BaseActivity;
import com.welratec.dvir.ui.ixnomex.IxnoMexFragment;
import com.welratec.dvir.ui.tireManagement.CaptureActivity;
import com.welratec.dvir.ui.tireManagement.CaptureCancelHandler;

/**
 * Result callback of a started screen or permission request; {@code kind} picks the body.
 * 9: a trip added from the trip classification list - on RESULT_OK the list reloads.
 * 10: the location permission of the job list's QR scan (JobFragment).
 * 12: the camera permission of the tire image capture screen - granted starts the camera, refused
 * explains why it is needed and offers the app settings.
 */
@SuppressWarnings("rawtypes")
public final class ActivityCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 9:
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    ((IxnoMexFragment) target).loadTrips();
                }
                break;
            case 12: {
                CaptureActivity activity = (CaptureActivity) target;
                if (Boolean.TRUE.equals(result)) {
                    activity.startCamera();
                } else {
                    activity.showAlertDialog(activity, activity.getString(R.string.camera_permission),
                            activity.getString(R.string.camera_permission_take_image),
                            activity.getString(R.string.go_to_settings), new CaptureCancelHandler(activity));
                }
                break;
            }
            case 10: {
                // The location permission asked for before a job QR scan: granted fetches the
                // location (the scanner opens once it arrives), refused explains the denial.
                JobFragment fragment = (JobFragment) target;
                if (Boolean.TRUE.equals(result)) {
                    if (fragment.scanHelper != null) {
                        fragment.scanHelper.showProgressAndRequest();
                    }
                } else {
                    ((BaseActivity) fragment.requireActivity()).showAlertDialog(
                            fragment.getString(R.string.permanently_location_permission_denied),
                            fragment.getString(R.string.denied_permission_for_location),
                            fragment.getString(R.string.go_to_setting),
                            fragment.getString(R.string.exit));
                }
                break;
            }
            default:
                break;
        }
    }
}
