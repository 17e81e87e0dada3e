/*
 * Shows the fuel-source picker only when its adapter holds items; an empty list leaves the screen
 * unchanged. An unset fuelSourceDialog means the call ends by throwing instead of returning.
 */
package app.expense;

import android.app.Dialog;

import checkincheckout.DefaultItemPickerDialog;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowFuelSourceDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowFuelSourceDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		DefaultItemPickerDialog fuelSourceDialog = expenseDetailActivity.fuelSourceDialog;
		if (fuelSourceDialog != null)
		{
			if (!fuelSourceDialog.getAdapter().items.isEmpty()) {
				// The field is read again here, so the dialog shown is whatever fuelSourceDialog
				// holds at this moment.
				Dialog dialog = expenseDetailActivity.fuelSourceDialog;
				if (dialog != null) {
					dialog.show();
				} else {
					oh.c0_2.p("fuelSourceDialog");
					throw null;
				}
			}
			return sg.j_2.a;
		}
		oh.c0_2.p("fuelSourceDialog");
		throw null;
	}
}
