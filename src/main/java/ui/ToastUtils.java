package ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * The one loading dialog of the lock server calls: shown while a request runs, dismissed by its
 * callback.
 */
public final class ToastUtils {
    private static Dialog loading;

    private ToastUtils() {
    }

    public static void showLoading(Activity activity) {
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loading = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }
}
