/*
 * Dialog button listener whose action depends on a mode number: mode 0 runs a stored callback and
 * dismisses the dialog, any other mode opens the system settings screen from a stored Context.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.eventloop.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    // Selects which of the actions below this listener runs
    public final int switching_field;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0: {
                Function0 onNegativeClick = (Function0) this.owner;
                Intrinsics.checkNotNullParameter(onNegativeClick, "$onNegativeClick");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The callback runs before the dismiss, so the dialog is still open while it runs.
                onNegativeClick.invoke();
                dialogInterface.dismiss();
                return;
            }
            default: {
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullParameter(context, "$this_openNoInternetDialog");
                Intent intent = new Intent("android.settings.SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This branch leaves the dialog open.
                context.startActivity(intent);
                return;
            }
        }
    }

    public NegativeClickListener(Object obj, int i) {
        this.switching_field = i;
        this.owner = obj;
    }
}
