/*
 * Closes the expense detail screen once a save succeeds, returning result code -1 to the launching
 * screen. On Failure it shows an error dialog and keeps the screen open.
 */
package app.expense;

import app.base.Result;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import errors.ErrorDialogs;

public final class ExpenseSaveFinishHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpenseDetailActivity activity;
    public ExpenseSaveFinishHandler(ExpenseDetailActivity activity){
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object p1) {
        Result result = (Result) p1;
        // Progress is hidden whatever the outcome.
        activity.setProgressVisible(false);
        if
                ((result instanceof Result.Success))
        {
            // -1 is Activity.RESULT_OK, which the launching screen receives once finish runs.
            activity.setResult(-1);
            activity.finish();
        } else if

                ((result instanceof Result.Failure)) {
            ErrorDialogs.showError(((Result.Failure) result), activity);
        }
        return sg.j_2.a;
    }
}
