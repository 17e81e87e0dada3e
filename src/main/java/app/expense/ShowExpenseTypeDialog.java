/*
 * Shows the activity's expenseTypeDialog with no check on its contents. If the field is still
 * null, the call ends in a throw instead of returning sg.j_2.a.
 */
package app.expense;

import android.app.Dialog;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowExpenseTypeDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowExpenseTypeDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		Dialog expenseTypeDialog = expenseDetailActivity.expenseTypeDialog;
		if (expenseTypeDialog != null)
		{
			expenseTypeDialog.show();
			return sg.j_2.a;
		}
		oh.c0_2.p("expenseTypeDialog");
		throw null;
	}
}
