package app.scanner;

import android.content.DialogInterface;

import checkincheckout.CheckInCheckOutDialog;

/**
 * Dialog button listener of the check-in/out scan flow; kind picks the action.
 * 3: the "Exit" button of the location-permission-denied dialog - the alert and the check-in/out
 * sheet both close.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogButtonListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 3) {
            CheckInCheckOutDialog dialog = (CheckInCheckOutDialog) owner;
            dialogInterface.dismiss();
            dialog.dismiss();
            return;
        }
        throw new IllegalArgumentException("No dialog button handling for kind " + kind);
    }
}
