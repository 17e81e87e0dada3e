/*
 * Dialog button listener that only dismisses, with one shared instance per mode. NULL_SAFE_DISMISS
 * (mode 0) skips a null dialog. DISMISS (any other mode) calls dismiss directly and therefore
 * needs a non-null dialog.
 */
package app.base;

import android.content.DialogInterface;

import com.welratec.dvir.ui.dashboard.DashboardFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener NULL_SAFE_DISMISS;
    public static final DismissDialogListener DISMISS;
    static {
        NULL_SAFE_DISMISS = new DismissDialogListener(0);
        DISMISS = new DismissDialogListener(1);
    }
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0:
                int defaultValue = AttachmentPickerFragment.DEFAULT_VALUE;
                if (dialog != null) {
                    dialog.dismiss();
                }

                return;
            default:
                int defaultFlag = DashboardFragment.DEFAULT_FLAG;
                dialog.dismiss();
                return;
        }
    }
}
