package dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel button of the splash screen's connection-failure dialog: closes the dialog and the
 * screen.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
