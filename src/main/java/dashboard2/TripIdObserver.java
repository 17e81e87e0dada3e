/*
 * Handles a trip-id result for the dashboard fragment by hiding progress and, on a success
 * carrying a nonzero id, marking a trip as active, storing that id and refreshing the trip button.
 * A failure is shown through ErrorDialogs.
 */
package dashboard2;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.welratec.dvir.ui.dashboard.DashboardFragment;

public final class TripIdObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Result result = (Result)value;
        this.fragment.getBaseContext().setProgressVisible(false);
        if (result != null) {
            DashboardFragment dashboardFragment = this.fragment;
            if (result instanceof Result.Success) {
                Result.Success success = (Result.Success)result;
                // An id of 0 means no active trip and leaves tripState and tripId untouched; for
                // example, data 57 sets tripState true and tripId 57.
                if (((Number)success.data).intValue() != 0) {
                    dashboardFragment.tripState = true;
                    dashboardFragment.tripId = ((Number)success.data).intValue();
                    DashboardFragment.updateTripButton(dashboardFragment);
                }
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure)result, dashboardFragment.getBaseContext());
            }
        }
        return Unit.INSTANCE;
    }

    public TripIdObserver(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
