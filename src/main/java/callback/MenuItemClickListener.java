package callback;


import androidx.activity.result.ActivityResultCallback;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.report.job.JobFragment;

/**
 * Permission-result callback; kind picks the screen target is.
 * 6: the camera permission of the job list's QR scan (JobFragment) - granted opens the scanner,
 * refused offers the app settings (the dialog's cancel button opens them).
 */
public final class MenuItemClickListener implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public MenuItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        switch (kind) {
            case 6: {
                JobFragment fragment = (JobFragment) target;
                if (Boolean.TRUE.equals(granted)) {
                    fragment.launchQrScanner();
                } else {
                    fragment.getUtility().showConfirmDialog(
                            fragment.getString(R.string.permission_required),
                            fragment.getString(R.string.now_you_can_allow_camera_services_from_setting),
                            fragment.getString(R.string.allow),
                            fragment.getString(R.string.cancel),
                            new JobFragment.PermissionDialogCallback(fragment));
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No permission handling for kind " + kind + "");
        }
    }
}
