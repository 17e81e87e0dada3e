package app.common;

import android.content.Context;

import app.ui.widget.TrimmedAlertDialogBuilder;

import com.dvir.vipdriver.R;

import app.eventloop.c0_2;

/**
 * Utility class for showing dialog.
 */
public final class DialogUtils {

    /**
     * Shows a dialog with a confirm and a cancel button.
     */
    public static final void showConfirmDialog(Context context, String title, String message, String confirm, String cancel, boolean cancelable, ConfirmCallback callback) {
        // Context must not be null.
        c0_2.f(context, "context");
        TrimmedAlertDialogBuilder builder = new TrimmedAlertDialogBuilder(context, R.style.MyDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        // Cancel routes to onCancel and confirm to onConfirm. Both dismiss the dialog afterwards,
        // even when callback is null.
        builder.setNegativeButton(cancel, new ConfirmDialogClickListener(callback, 0));
        builder.setPositiveButton(confirm, new MultiDialogClickListener(callback, 0));
        builder.create().show();
    }


    /**
     * Used by DialogClickListener kind 0, which calls it before dismissing.
     */
    public interface ActionCallback {
        void perform();
    }
    /**
     * Each method runs on its button's click, before the dialog is dismissed.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Shows a dialog from string resources. The positive button runs callback.perform() (through
     * DialogClickListener kind 0) and the negative one only closes it.
     */
    public static final void showActionDialog(Context context, int title, int message, int positive, int negative, ActionCallback callback) {
        c0_2.f(context, "context");
        TrimmedAlertDialogBuilder builder = new TrimmedAlertDialogBuilder(context, R.style.MyDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(positive, new app.common.DialogClickListener(callback, 0));
        builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * A single action run from a dialog button.
     */
    public interface DialogClickListener {
        void onClick();
    }
}
