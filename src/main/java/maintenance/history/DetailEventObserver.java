/*
 * Handles a Result holding image path items. The activity's progress indicator is turned off
 * first, whatever the outcome. A Success then opens the gallery sheet with the list, and a Failure
 * shows its message as a toast; any other Result type does nothing further.
 */
package maintenance.history;

import com.welratec.dvir.model.ImagePathItem;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryDetailActivity;

import java.util.ArrayList;

import app.base.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailEventObserver extends Lambda implements Function1 {

    public final MaintenanceHistoryDetailActivity activity;

    public DetailEventObserver(MaintenanceHistoryDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {

        Result<ArrayList<ImagePathItem>> result = (Result) value;

        activity.setProgressVisible(false);

        if (result instanceof Result.Success) {

            // No reference is kept because the sheet's constructor calls show() itself.
            new GalleryBottomSheet(activity, (ArrayList) ((Result.Success) result).data);

        } else if (result instanceof Result.Failure) {

            activity.showToast(((Result.Failure) result).message);

        }
        return sg.j_2.a;
    }
}
