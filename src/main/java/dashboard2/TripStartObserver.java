/*
 * Handles the result of a trip-start request for the dashboard fragment. After hiding progress, a
 * nonzero id shows a success toast, closes the fragment's open dialog if there is one, marks the
 * trip as active with that id and refreshes the trip button. An id of 0 shows a try-again toast
 * instead, and a failure goes to ErrorDialogs.
 */
package dashboard2;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

public final class TripStartObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Result result = (Result)value;
        this.fragment.getBaseContext().setProgressVisible(false);
        if (result != null) {
            DashboardFragment dashboardFragment = this.fragment;
            if (result instanceof Result.Success) {
                Result.Success success = (Result.Success)result;
                // The payload is read as a Number, so any boxed numeric type works; 0 means the
                // start was not accepted.
                if (((Number)success.data).intValue() != 0) {
                    dashboardFragment.showToast(dashboardFragment.getString(R.string.trip_started_successfully));
                    AppCompatDialog dialog = dashboardFragment.dialog;
                    // The fragment may have no dialog open, in which case the dismiss step is
                    // skipped.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dashboardFragment.tripState = true;
                    dashboardFragment.tripId = ((Number)success.data).intValue();
                    DashboardFragment.updateTripButton(dashboardFragment);
                } else {
                    dashboardFragment.showToast(dashboardFragment.getString(R.string.places_try_again));
                }
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure)result, dashboardFragment.getBaseContext());
            }
        }
        return Unit.INSTANCE;
    }

    public TripStartObserver(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
