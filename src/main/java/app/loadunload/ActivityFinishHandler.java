/*
 * Callback taking one Result: it always hides the activity's progress indicator first, then on
 * success sets the result code to -1 (Activity.RESULT_OK) and finishes the activity, while on
 * failure it shows an error dialog; any other Result leaves the activity open.
 */
package app.loadunload;

import errors.ErrorDialogs;
import app.base.Result;

import com.welratec.dvir.ui.loadunload.AddEditItemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Observes results and finishes the activity on success
public final class ActivityFinishHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final AddEditItemActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        activity.hideProgress();
        if (result instanceof Result.Success) {
            activity.setResult(-1);
            activity.finish();
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, activity);
        }
        return Unit.INSTANCE;
    }

    public ActivityFinishHandler(AddEditItemActivity activity) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.activity = activity;
    }
}
