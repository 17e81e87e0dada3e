package result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welratec.dvir.ui.loadunload.AddEditItemActivity;

/**
 * Activity-result callback of a started screen; {@code kind} picks the body. 4: the QR scan of the
 * load / unload item screen - each new code read is kept once in the screen's list of scanned codes
 * and the quantity shows how many codes it holds (a cancelled or empty scan changes nothing).
 */
public final class ActivityResultDispatcher implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 4) {
            AddEditItemActivity activity = (AddEditItemActivity) target;
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            String code = data.getStringExtra("txt");
            if (code == null) {
                code = data.getStringExtra("SCAN_RESULT");
            }
            if (code == null || code.trim().isEmpty()) {
                return;
            }
            if (!activity.attachmentPaths.contains(code)) {
                activity.attachmentPaths.add(code);
            }
            activity.getBinding().rdEtQuantity.setValueText(String.valueOf(activity.attachmentPaths.size()));
        }
    }
}
