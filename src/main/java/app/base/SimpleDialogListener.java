/*
 * Dialog button listener with two shared instances: NO_OP does nothing on click, while DISMISS
 * closes the clicked dialog. The constructor also accepts other mode numbers, and each of them
 * behaves like DISMISS.
 */
package app.base;

import android.content.DialogInterface;

public final class SimpleDialogListener implements DialogInterface.OnClickListener {
    public static final SimpleDialogListener NO_OP = new SimpleDialogListener(0);

    public static final SimpleDialogListener DISMISS = new SimpleDialogListener(1);
    // 0 does nothing, any other value dismisses the dialog
    public final int switching_field;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.switching_field) {
            case 0:
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public SimpleDialogListener(int i) {
        switching_field = i;
    }
}
