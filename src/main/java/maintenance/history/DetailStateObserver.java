/*
 * Loads a result of maintenance history detail items into the activity's table adapter and card
 * adapter, which show the same data. Progress is turned off before the outcome is checked. On
 * Success both adapters are emptied first, and then each receives the same success.data list. On
 * Failure the result goes to ErrorDialogs.showFailure together with the activity.
 */
package maintenance.history;

import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryDetailActivity;

import java.util.ArrayList;

import errors.ErrorDialogs;
import app.base.BaseRecyclerAdapter;
import app.base.Result;
import app.table.TableAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.eventloop.c0_2;

public final class DetailStateObserver extends Lambda implements Function1 {

    public final MaintenanceHistoryDetailActivity activity;

    public DetailStateObserver(MaintenanceHistoryDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        MaintenanceHistoryDetailActivity activity = this.activity;
        Result<ArrayList<MaintenanceHistoryDetailItem>> result = (Result) value;

        activity.setProgressVisible(false);

        if (result instanceof Result.Success) {

            TableAdapter<MaintenanceHistoryDetailItem> tableAdapter = activity.tableAdapter;

            // Each adapter field is tested for null and, when null, its field name is passed to
            // c0_2.p before the field is used.
            if (tableAdapter == null)
                c0_2.p("adapter");

            tableAdapter.clear();
            BaseRecyclerAdapter cardAdapter = activity.cardAdapter;

            if (cardAdapter == null)
                c0_2.p("mCardAdapter");

            cardAdapter.clearItems();
            TableAdapter<MaintenanceHistoryDetailItem> tableAdapter2 = activity.tableAdapter;

            if (tableAdapter2 == null)
                c0_2.p("adapter");

            Result.Success success = (Result.Success) result;
            // The same list object is given to both adapters, so the rows in the table and card
            // views come from one source.
            tableAdapter2.addData((ArrayList) success.data);
            BaseRecyclerAdapter cardAdapter2 = activity.cardAdapter;

            if (cardAdapter2 == null)
                c0_2.p("mCardAdapter");

            cardAdapter2.setItems((ArrayList) success.data);

        } else if (result instanceof Result.Failure) {
            c0_2.e(result, "it");
            ErrorDialogs.showFailure((Result.Failure) result, activity);
        }
        return sg.j_2.a;
    }

}
