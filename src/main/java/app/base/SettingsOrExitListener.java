/*
 * Dialog button listener whose action depends on a mode number: mode 0 finishes a BaseActivity,
 * and any other mode opens the app's details page in system settings from a CheckInCheckOutDialog
 * and then dismisses that dialog.
 */
package app.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.eventloop.Intrinsics;
import checkincheckout.CheckInCheckOutDialog;

public final class SettingsOrExitListener implements DialogInterface.OnClickListener {
    public final Object owner;
    // Selects which of the actions below this listener runs
    public final int switching_field;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0: {
                Activity activity = (BaseActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                // Finishing the owner activity also ends the dialog shown on top of it.
                activity.finish();
                return;
            }
            default: {
                CheckInCheckOutDialog dialog = (CheckInCheckOutDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // Points at the app's own package, so settings opens the details page where its
                // permissions can be changed.
                intent.setData(Uri.parse("package:com.dvir.vipdriver"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NO_HISTORY drops the settings screen from the back stack once the user leaves
                // it, and EXCLUDE_FROM_RECENTS keeps it out of the recent-apps list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                dialog.startActivity(intent);
                // Dismissed after settings is started, so the dialog is gone when the user comes
                // back.
                dialog.dismiss();
                return;
            }
        }
    }

    public SettingsOrExitListener(Object obj, int i) {
        this.switching_field = i;
        this.owner = obj;
    }
}
