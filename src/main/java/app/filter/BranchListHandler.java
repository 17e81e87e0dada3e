/*
 * Handles each branch-list result from FilterDialogViewModel. On success it sets each branch's
 * check flag from the dialog's checkedBranchIds and hands the list to the branch adapter. On
 * failure it shows an error dialog. In both cases it then hides the activity's progress.
 */
package app.filter;

import com.welratec.dvir.model.FilterItems;

import java.util.ArrayList;
import java.util.List;

import app.base.Result;

import app.eventloop.Intrinsics;

import errors.ErrorDialogs;

import mh.StringUtils;

import mh.StringUtils2;

import tg.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import n7.NoWhenBranchException;

public final class BranchListHandler extends Lambda implements Function1 {
    public final FilterDialog dialog;

    public BranchListHandler(FilterDialog filterDialog) {
        super(1);
        this.dialog = filterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            // The value "0" checks every branch, and FilterDialog starts with this value, so the
            // first load shows all branches checked.
            if (StringUtils.equalsIgnoreCase(this.dialog.checkedBranchIds, "0", true)) {
                Iterable branches = (Iterable) ((Result.Success) result).data;
                ArrayList units = new ArrayList(CollectionUtils.sizeOrDefault(branches));
                for (Object branch : branches) {
                    ((FilterItems) branch).setCheck(true);
                    units.add(Unit.INSTANCE);
                }
            } else if ((this.dialog.checkedBranchIds.length() > 0 ? 1 : 0) != 0) {
                // Any other non-empty value is read as comma-separated ids: with "3,7" only the
                // branches with ids 3 and 7 end up checked. An empty value leaves the flags as
                // delivered.
                List split = StringUtils2.split(this.dialog.checkedBranchIds, new String[]{","});
                Iterable branches = (ArrayList) ((Result.Success) result).data;
                for (Object branch : branches) {
                    ((FilterItems) branch).setCheck(split.contains(String.valueOf(((FilterItems) branch).getId())));
                }
            }
            this.dialog.branchAdapter.setItems((ArrayList) ((Result.Success) result).data, true);
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.dialog.activity);
        } else {
            // Any other Result subtype throws here, before hideProgress runs.
            throw new NoWhenBranchException(2);
        }
        this.dialog.activity.hideProgress();
        return Unit.INSTANCE;
    }
}
