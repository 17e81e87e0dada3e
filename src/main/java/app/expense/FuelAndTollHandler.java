/*
 * Callback for a fuel-and-toll lookup result. It always hides the activity's progress first. On
 * success it copies the odometer, work hour and location address into the detail form. On failure
 * it hands the error to ErrorDialogs. Any other Result subtype only hides the progress.
 */
package app.expense;

import app.base.Result;
import binding.ActivityExpenseDetailBinding;
import errors.ErrorDialogs;
import com.welratec.dvir.model.FuelAndTollExtraItem;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class FuelAndTollHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
	public FuelAndTollHandler(ExpenseDetailActivity expenseDetailActivity) {
		// super(1) declares this Lambda as taking one argument, which invoke casts to Result.
		super(1);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke(Object obj) {
		Result result = (Result) obj;
		// Progress is hidden before branching, so it clears for success, failure and any other
		// result alike.
		this.activity.hideProgress();
		if (result instanceof Result.Success) {
			FuelAndTollExtraItem fuelAndTollExtraItem = (FuelAndTollExtraItem) ((Result.Success) result).data;
			ActivityExpenseDetailBinding expenseDetailBinding = (ActivityExpenseDetailBinding) this.activity.getBinding();
			expenseDetailBinding.rdEtOdometer.setValueText(fuelAndTollExtraItem.getOdometer());
			ActivityExpenseDetailBinding expenseDetailBinding2 = (ActivityExpenseDetailBinding) this.activity.getBinding();
			expenseDetailBinding2.rdEtEngineHour.setValueText(fuelAndTollExtraItem.getWorkHour());
			ActivityExpenseDetailBinding expenseDetailBinding3 = (ActivityExpenseDetailBinding) this.activity.getBinding();
			expenseDetailBinding3.rdEtLocationAddress.setValueText(fuelAndTollExtraItem.getLocationAddress());
		} else if (result instanceof Result.Failure) {
			oh.c0_2.e(result, "it");
			ErrorDialogs.handleFailure((Result.Failure) result, this.activity);
		}
		return sg.j_2.a;
	}
}
