/*
 * Handles each company-list result. On success it puts an "All" entry at the top of the list and
 * gives the list to the company adapter. On failure it shows an error dialog. Progress is hidden
 * after either case.
 */
package app.filter;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FilterItems;

import java.util.ArrayList;

import app.base.Result;

import app.eventloop.Intrinsics;

import errors.ErrorDialogs;

import filter.MultiFilterAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import n7.NoWhenBranchException;

public final class CompanyListHandler extends Lambda implements Function1 {
    public final FilterDialog dialog;

    public CompanyListHandler(FilterDialog filterDialog) {
        super(1);
        this.dialog = filterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            MultiFilterAdapter adapter = this.dialog.companyAdapter;
            ArrayList filterItems = (ArrayList) ((Result.Success) result).data;
            Intrinsics.checkNotNullParameter(filterItems, "filterItems");
            // The "All" entry has id 0 and starts checked. It is added only to a non-empty list
            // whose first id is not already 0, so a list that already has it gets no second copy.
            // The list inside the result is changed in place.
            if (filterItems.size() > 0 && ((FilterItems) filterItems.get(0)).getId() != 0) {
                String s = adapter.mContext.getString(R.string.all);
                Intrinsics.checkNotNullExpressionValue(s, "mContext.getString(R.string.all)");
                filterItems.add(0, new FilterItems(s, 0, true));
            }
            adapter.setItems(filterItems);
            adapter.notifyDataSetChanged();
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.dialog.activity);
        } else {
            throw new NoWhenBranchException(2);
        }
        this.dialog.activity.hideProgress();
        return Unit.INSTANCE;
    }
}
