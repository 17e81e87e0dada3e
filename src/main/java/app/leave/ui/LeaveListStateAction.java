/*
 * Applies the result of loading the leave history list to its activity. After hiding progress, a
 * success toggles between the list and the no-data text according to the history size and then
 * hands the history to the adapter. A failure shows an error dialog, and a null result only hides
 * progress.
 */
package app.leave.ui;

import android.view.View;

import app.base.Result;

import app.binding.RecyclerTextBinding2;

import errors.ErrorDialogs;

import com.welratec.dvir.model.LeaveInformationModel;
import com.welratec.dvir.ui.setting.leave.LeaveListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaveListStateAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final LeaveListActivity activity;
    public LeaveListStateAction(LeaveListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Result state = (Result)value;
        this.activity.hideProgress();
        if (state != null) {
            Result result = (Result)state;
            LeaveListActivity owner = this.activity;
            View view;
            if (result instanceof Result.Success) {
                view = (View)((RecyclerTextBinding2)owner.getBinding()).rvLeaveList;
                Intrinsics.checkNotNullExpressionValue(view, "binding.rvLeaveList");
                // size() > 0 decides both views. For example, 3 entries shows rvLeaveList and
                // hides tvNoData, while 0 entries does the reverse.
                view.setVisibility(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().size() > 0 ? View.VISIBLE : View.GONE);
                view = ((RecyclerTextBinding2)owner.getBinding()).tvNoData;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvNoData");
                view.setVisibility(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().size() > 0 ? View.GONE : View.VISIBLE);
                // The adapter is filled after visibility is set, and it is still called with an
                // empty list when there is no history.
                owner.adapter.setItems(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory());
            } else if (result instanceof Result.Failure) {
                // On failure the previously shown list and visibility stay unchanged.
                ErrorDialogs.showError((Result.Failure) result, owner);
            }
        }

        return Unit.INSTANCE;
    }
}
