/*
 * Stateless dialog button listener that dismisses whichever dialog was clicked, shared through the
 * single INSTANCE.
 */
package app.base;

import android.content.DialogInterface;

import app.eventloop.Intrinsics;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
