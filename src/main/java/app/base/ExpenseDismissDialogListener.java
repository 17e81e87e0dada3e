/*
 * Same dismiss-only listener as DismissDialogListener, with its own two shared instances.
 * showImageSourceDialog uses NULL_SAFE_DISMISS (mode 0) for Cancel, which tolerates a null dialog.
 * DISMISS (any other mode) calls dismiss unguarded and needs a non-null dialog.
 */
package app.base;

import android.content.DialogInterface;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ExpenseDismissDialogListener implements DialogInterface.OnClickListener {
    public static final ExpenseDismissDialogListener NULL_SAFE_DISMISS;
    public static final ExpenseDismissDialogListener DISMISS;
    static {
        NULL_SAFE_DISMISS = new ExpenseDismissDialogListener(0);
        DISMISS = new ExpenseDismissDialogListener(1);
    }
    public final int mode;

    public ExpenseDismissDialogListener(int mode) {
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
                int defaultFlag = ExpenseDetailActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
        }
    }
}
