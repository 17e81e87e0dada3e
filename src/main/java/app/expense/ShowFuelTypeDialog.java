/*
 * Shows the fuel-type picker only when its adapter's items list is non-empty; an empty list opens
 * nothing. If fuelTypeDialog is unset, the call never returns normally.
 */
package app.expense;

import android.app.Dialog;

import checkincheckout.DefaultItemPickerDialog;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowFuelTypeDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowFuelTypeDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		DefaultItemPickerDialog fuelTypeDialog = expenseDetailActivity.fuelTypeDialog;
		if (fuelTypeDialog != null)
		{
			// An empty items list is not an error: the show is skipped and sg.j_2.a is still
			// returned.
			if (!fuelTypeDialog.getAdapter().items.isEmpty()) {
				Dialog dialog = expenseDetailActivity.fuelTypeDialog;
				if (dialog != null) {
					dialog.show();
				} else {
					oh.c0_2.p("fuelTypeDialog");
					throw null;
				}
			}
			return sg.j_2.a;
		} else {
			oh.c0_2.p("fuelTypeDialog");
			throw null;
		}
	}
}
