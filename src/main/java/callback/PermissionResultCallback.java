package callback;

import androidx.activity.result.ActivityResultCallback;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.loadunload.AddEditItemActivity;

/**
 * Permission-request callback; {@code kind} picks the body. 4: the camera permission for the QR scan
 * of the load / unload item screen - granted starts the scan, refused says why it is needed.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public PermissionResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (kind == 4) {
            AddEditItemActivity activity = (AddEditItemActivity) target;
            if (Boolean.TRUE.equals(granted)) {
                activity.startScan();
            } else {
                activity.showToast(activity.getString(R.string.camera_permission_take_image));
            }
        }
    }
}
