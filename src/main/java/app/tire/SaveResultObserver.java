/*
 * Handles the result of saving a tire-depth log. Success sets the result code and finishes the
 * detail activity, a failure opens an error dialog, and progress is hidden afterwards in both
 * cases.
 */
package app.tire;

import app.base.Result;
import errors.ErrorDialogs;

import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

/**
 * Closes the screen with result code 2020 (the overview reloads on it) once the save succeeds.
 */
public final class SaveResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TireDepthDetailActivity activity;

    @Override
    public final Object invoke(Object o) {
        // Only the result's type is inspected; any payload of a success is ignored.
        Result<?> it = (Result<?>)o;
        if (it instanceof Result.Success) {
            activity.setResult(2020);
            activity.finish();
        } else {
            // Any other Result subtype throws n7.b_2, so hideProgress is skipped for it.
            if (!(it instanceof Result.Failure)) {
                throw new n7.b_2(2);
            }
            oh.c0_2.e(it, "it");
            ErrorDialogs.showError((Result.Failure)it, activity);
        }
        activity.hideProgress();
        return sg.j_2.a;
    }

    public SaveResultObserver(TireDepthDetailActivity tireDepthDetailActivity) {
        super(1);
        this.activity = tireDepthDetailActivity;
    }
}
