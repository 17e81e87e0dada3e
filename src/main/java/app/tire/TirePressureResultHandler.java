/*
 * Handles the outcome of a tire pressure save request on the detail screen. On success it sets
 * result code 2020 and finishes the activity; on failure it shows the error through ErrorDialogs.
 * Either way the progress indicator is hidden afterwards.
 */
package app.tire;

import app.base.Result;
import errors.ErrorDialogs;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import n7.b_2;
import app.eventloop.c0_2;

public final class TirePressureResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            this.activity.setResult(2020);
            this.activity.finish();
        } else {
            // Result is expected to be only Success or Failure; any other subtype throws.
            if (!(result instanceof Result.Failure)) {
                throw new b_2(2);
            }
            c0_2.e(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.activity);
        }
        this.activity.hideProgress();
        return sg.j_2.a;
    }

    public TirePressureResultHandler(TirePressureDetailActivity tirePressureDetailActivity) {
        super(1);
        this.activity = tirePressureDetailActivity;
    }
}
