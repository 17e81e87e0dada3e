/*
 * Reports a dialog's dismissal to a ResultListener with a null result, first running
 * dismissCallback when it is non-null.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.belrovan.sheet.SignatureDialog.DismissCallback;
import callback.ResultListener;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DismissCallback dismissCallback = null;
    public final ResultListener listener;

    public DismissListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DismissCallback callback = this.dismissCallback;
        ResultListener resultListener = this.listener;
        // Order is fixed: dismissCallback, if present, runs before listener, and listener is
        // called whether or not a callback exists.
        if (callback != null) {
            callback.onDismiss();
        }
        resultListener.onResult(null);
    }
}
