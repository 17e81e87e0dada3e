/*
 * Fills the maintenance history fragment's table adapter and card adapter from a loaded result of
 * history items. The progress HUD is dismissed before the result is examined, whatever it is. On
 * Success both adapters are cleared before either is given the same success.data list. On Failure,
 * ErrorDialogs.showFailure receives the result and the fragment's base context rather than the
 * fragment itself.
 */
package maintenance.history;

import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment;

import java.util.ArrayList;

import errors.ErrorDialogs;
import app.base.BaseRecyclerAdapter;
import app.base.Result;
import app.table.TableAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.eventloop.c0_2;

public final class HistoryStateObserver extends Lambda implements Function1 {

    public final MaintenanceHistoryFragment fragment;

    public HistoryStateObserver(MaintenanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MaintenanceHistoryFragment fragment = this.fragment;
        Result<ArrayList<MaintenanceHistoryItem>> result = (Result) obj;

        fragment.dismissProgressHud();

        if (result instanceof Result.Success) {

            TableAdapter<MaintenanceHistoryItem> tableAdapter = fragment.tableAdapter;

            // A null adapter field passes its name, "adapter" or "mCardAdapter", to c0_2.p.
            if (tableAdapter == null)
                c0_2.p("adapter");

            // Both clears happen before any add, so neither adapter is refilled while the other
            // still holds the previous list.
            tableAdapter.clear();
            BaseRecyclerAdapter cardAdapter = fragment.cardAdapter;

            if (cardAdapter == null)
                c0_2.p("mCardAdapter");

            cardAdapter.clearItems();
            TableAdapter<MaintenanceHistoryItem> tableAdapter2 = fragment.tableAdapter;

            if (tableAdapter2 == null)
                c0_2.p("adapter");

            Result.Success success = (Result.Success) result;
            tableAdapter2.addData((ArrayList) success.data);
            BaseRecyclerAdapter cardAdapter2 = fragment.cardAdapter;

            if (cardAdapter2 == null)
                c0_2.p("mCardAdapter");

            cardAdapter2.setItems((ArrayList) success.data);

        } else if (result instanceof Result.Failure) {
            c0_2.e(result, "it");
            ErrorDialogs.showFailure((Result.Failure) result, fragment.getBaseContext());
        }
        return sg.j_2.a;
    }

}
