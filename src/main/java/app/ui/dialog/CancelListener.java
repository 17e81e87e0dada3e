/*
 * Turns a dialog cancel into a call to the ResultListener passed at construction, always with a
 * null result.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import callback.ResultListener;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ResultListener listener;

    public CancelListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ResultListener resultListener = this.listener;
        // A null listener fails here, at cancel time, not at construction.
        resultListener.onResult(null);
    }
}
