/*
 * Applies the result of loading the leave overview to its activity. After hiding progress, a
 * success fills the status adapter with the model's leave information and the leave-type adapter
 * with its leave history. It then shows either the no-data panel or the status list, based on
 * whether the history is empty. A failure opens an error dialog, and a null result only hides
 * progress.
 */
package app.leave.ui;

import android.view.View;

import app.base.Result;

import app.binding.LeaveBinding;

import errors.ErrorDialogs;

import com.welratec.dvir.model.LeaveInformationModel;
import com.welratec.dvir.ui.setting.leave.LeaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaveActivityStateAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final LeaveActivity activity;
    public LeaveActivityStateAction(LeaveActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Result state = (Result)value;
        this.activity.hideProgress();
        if (state != null) {
            Result result = (Result)state;
            LeaveActivity owner = this.activity;
            View view;
            if (result instanceof Result.Success) {
                // Both adapters are fed from the same model instance, each with a different list
                // from it.
                owner.statusAdapter.setItems(((LeaveInformationModel)((Result.Success) result).data).getLeaveInformation());
                owner.leaveTypeAdapter.setItems(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory());
                view = (View)((LeaveBinding)owner.getBinding()).panelNoData.noDataView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.panelNoData.noDataView");
                // The no-data panel is VISIBLE exactly when history is empty: zero entries gives
                // VISIBLE, one or more gives GONE. The next assignment reaches the same value
                // through the negated test.
                view.setVisibility(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().isEmpty() ? View.VISIBLE : View.GONE);
                view = (View)((LeaveBinding)owner.getBinding()).panelNoData.noDataView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.panelNoData.noDataView");
                view.setVisibility(!((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().isEmpty() ? View.GONE : View.VISIBLE);
                view = (View)((LeaveBinding)owner.getBinding()).rvLeaveStatusList;
                Intrinsics.checkNotNullExpressionValue(view, "binding.rvLeaveStatusList");
                // The status list gets the opposite of the panel, so exactly one of the two is
                // visible. Its visibility follows the history list, not the leave information
                // given to its adapter.
                view.setVisibility(!((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().isEmpty() ? View.VISIBLE : View.GONE);
                view = (View)((LeaveBinding)owner.getBinding()).rvLeaveStatusList;
                Intrinsics.checkNotNullExpressionValue(view, "binding.rvLeaveStatusList");
                view.setVisibility(((LeaveInformationModel)((Result.Success) result).data).getLeaveHistory().isEmpty() ? View.GONE : View.VISIBLE);
            } else if (result instanceof Result.Failure) {
                // Failures leave the adapters and visibility exactly as they were before this
                // result arrived.
                ErrorDialogs.showError((Result.Failure) result, owner);
            }
        }

        return Unit.INSTANCE;
    }
}
