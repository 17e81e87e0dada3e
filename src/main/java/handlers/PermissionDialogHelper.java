package handlers;

import android.Manifest;

import com.welratec.dvir.ui.document.VehicleDocumentActivity;

import app.common.DialogUtils;

/**
 * The "enable" button of the storage permission dialog on the vehicle documents screen: it asks
 * for the write permission; the answer reaches the screen's permission launcher callback.
 */
public final class PermissionDialogHelper implements DialogUtils.ActionCallback {
    private final VehicleDocumentActivity activity;

    public PermissionDialogHelper(VehicleDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
