/*
 * Handles a Result for a SignatureDialog: it first hides the dialog's progress, then on success
 * dismisses the dialog and notifies its optional DismissCallback, and on failure shows the error
 * over the hosting activity.
 */
package app.belrovan.sheet;

import errors.ErrorDialogs;

import androidx.fragment.app.FragmentActivity;

import app.base.Result;
import app.eventloop.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissObserver extends Lambda implements Function1 {

    public final SignatureDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // Runs before the type checks, so progress is hidden even for null or other Result kinds,
        // which do nothing else.
        dialog.hideProgress();
        if (result instanceof Result.Success) {
            dialog.dismiss();
            SignatureDialog.DismissCallback dismissCallback = dialog.getListener();
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
        } else if (result instanceof Result.Failure) {
            Intrinsics.e(result, "it");
            Result.Failure failure = (Result.Failure) result;
            FragmentActivity requireActivity = dialog.requireActivity();
            Intrinsics.e(requireActivity, "requireActivity()");
            ErrorDialogs.showError(failure, requireActivity);
        }
        return Unit.INSTANCE;
    }

    public DismissObserver(SignatureDialog signatureDialog) {
        super(1);
        dialog = signatureDialog;
    }
}
