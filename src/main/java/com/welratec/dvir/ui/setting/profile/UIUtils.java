package com.welratec.dvir.ui.setting.profile;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dvir.vipdriver.R;

/**
 * Permission helpers of the document screens.
 */
public final class UIUtils {
    private UIUtils() {
    }

    /** Android 13 or later, where writing to shared storage needs no permission. */
    public static boolean isTiramisuOrGreater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isPermissionGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permission through launcher. When the user already refused it once, the
     * explanation (title, message) comes first and its positive button asks again.
     */
    public static void handlePermission(Activity activity, String permission, String title, String message,
            ActivityResultLauncher<String> launcher) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.yes, (dialog, which) -> launcher.launch(permission))
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            launcher.launch(permission);
        }
    }
}
