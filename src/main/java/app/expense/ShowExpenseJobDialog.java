/*
 * Shows the activity's expenseJobDialog without checking its contents. When the field is still
 * null, the call ends in a throw instead of returning sg.j_2.a.
 */
package app.expense;

import android.app.Dialog;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowExpenseJobDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowExpenseJobDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		Dialog expenseJobDialog = expenseDetailActivity.expenseJobDialog;
		if (expenseJobDialog != null)
		{
			expenseJobDialog.show();
			return sg.j_2.a;
		}
		oh.c0_2.p("expenseJobDialog");
		throw null;
	}
}
