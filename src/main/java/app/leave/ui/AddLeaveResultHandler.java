/*
 * Handles the outcome of submitting a new leave. Called with a Result, it hides the activity's
 * progress indicator. On success it returns RESULT_OK to the caller and closes the screen; on
 * failure it shows an error dialog.
 */
package app.leave.ui;

import app.base.Result;

import errors.ErrorDialogs;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddLeaveResultHandler extends Lambda implements Function1 {
    public final AddLeaveActivity activity;
    public AddLeaveResultHandler(AddLeaveActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Result state = (Result)value;
        // Progress is hidden before the null check, so it also goes away when a null result
        // arrives, which otherwise changes nothing.
        this.activity.hideProgress();
        if (state != null) {
            Result result = (Result)state;
            AddLeaveActivity owner = this.activity;
            if (result instanceof Result.Success) {
                // -1 is Activity.RESULT_OK, telling the screen that started this one for a result
                // that the leave was added.
                owner.setResult(-1);
                owner.finish();
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure)state, owner);
            }
        }

        return Unit.INSTANCE;
    }
}
