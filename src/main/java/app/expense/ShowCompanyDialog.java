/*
 * Shows the activity's company picker only when its adapter's items list is non-empty, so a list
 * with nothing to choose opens no dialog. A null companyDialog makes the call end in a throw
 * instead of a return.
 */
package app.expense;

import android.app.Dialog;

import checkincheckout.DefaultItemPickerDialog;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowCompanyDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowCompanyDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		DefaultItemPickerDialog companyDialog = expenseDetailActivity.companyDialog;
		if (companyDialog != null) {
			// An empty list still returns sg.j_2.a, just without showing anything.
			if (!companyDialog.getAdapter().items.isEmpty()) {
				Dialog dialog = expenseDetailActivity.companyDialog;
				if (dialog != null) {
					dialog.show();
				} else {
					oh.c0_2.p("companyDialog");
					throw null;
				}
			}
			return sg.j_2.a;
		}
		oh.c0_2.p("companyDialog");
		throw null;
	}
}
