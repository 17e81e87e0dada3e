/*
 * Handles each vehicle-list result for FilterDialog. On success it re-checks the dialog's saved
 * vehicle ids, sorts the list by name, loads the adapter, adds a leading "All" entry and shows the
 * selected count on the vehicle tab. On failure it shows an error dialog. Progress is hidden after
 * either case.
 */
package app.filter;

import android.util.Log;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FilterItems;
import com.welratec.report.detail.widget.CustomRadioButton;

import java.util.ArrayList;
import java.util.List;

import app.base.Result;

import app.eventloop.Intrinsics;

import errors.ErrorDialogs;

import filter.FunctionComparator;
import filter.NameComparator;
import filter.ZeroFilterAdapter;

import mh.StringUtils2;

import tg.ListSorter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import n7.NoWhenBranchException;

public final class VehicleListHandler extends Lambda implements Function1 {
    public final FilterDialog dialog;

    public VehicleListHandler(FilterDialog filterDialog) {
        super(1);
        this.dialog = filterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Log.e("vehicle", "call");
        if (result instanceof Result.Success) {
            // A non-empty checkedVehicleIds such as "12,40" leaves only ids 12 and 40 checked. An
            // empty value, as happens after each branch change, keeps the flags as delivered.
            if ((this.dialog.checkedVehicleIds.length() > 0 ? 1 : 0) != 0) {
                List split = StringUtils2.split(this.dialog.checkedVehicleIds, new String[]{","});
                Iterable vehicleItems = (ArrayList) ((Result.Success) result).data;
                for (Object item : vehicleItems) {
                    ((FilterItems) item).setCheck(split.contains(String.valueOf(((FilterItems) item).getId())));
                }
            }
            ZeroFilterAdapter adapter = this.dialog.vehicleAdapter;
            ArrayList vehicles = (ArrayList) ((Result.Success) result).data;
            Intrinsics.checkNotNullParameter(vehicles, "testModels");
            NameComparator comparator = NameComparator.INSTANCE;
            // The list is sorted in place, before the adapter receives it.
            ListSorter.sortWith(vehicles, new FunctionComparator(comparator, 0));
            adapter.setItems(vehicles);
            // "All" is added only to a non-empty list whose first item after sorting does not have
            // id 0.
            if (vehicles.size() > 0 && ((FilterItems) vehicles.get(0)).getId() != 0) {
                String s = adapter.mContext.getString(R.string.all);
                Intrinsics.checkNotNullExpressionValue(s, "mContext.getString(R.string.all)");
                boolean selected = false;
                // Its check flag is computed before insertion. It is true only when the selected
                // count equals the size of originalItems: with 4 items, a count of 4 gives a
                // checked "All" and a count of 3 an unchecked one.
                if (adapter.getSelectedCount() != adapter.originalItems.size()) {
                    selected = false;
                } else {
                    selected = true;
                }
                FilterItems filterItems = new FilterItems(s, 0, selected);
                // Inserted at index 0 of both items and originalItems, which is why FilterDialog's
                // scroll search skips id 0.
                adapter.items.add(0, filterItems);
                adapter.originalItems.add(0, filterItems);
                adapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();
            ((CustomRadioButton) this.dialog.binding.vehicleRadio).setText(this.dialog.activity.getString(R.string.vehicle) + " ( " + this.dialog.vehicleAdapter.getSelectedCount() + " )");
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.dialog.activity);
        } else {
            // Any other Result subtype throws before progress is hidden.
            throw new NoWhenBranchException(2);
        }
        this.dialog.activity.hideProgress();
        return Unit.INSTANCE;
    }
}
