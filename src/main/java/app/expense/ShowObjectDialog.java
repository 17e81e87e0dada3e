/*
 * Opens the object picker only when its adapter has at least one item, so an empty list shows
 * nothing. A null objectDialog field ends the call in a throw rather than a return.
 */
package app.expense;

import android.app.Dialog;

import checkincheckout.DefaultItemPickerDialog;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowObjectDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowObjectDialog(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		DefaultItemPickerDialog objectDialog = expenseDetailActivity.objectDialog;
		if (objectDialog != null) {
			// With no items the dialog stays closed, and the method still returns sg.j_2.a
			// normally.
			if (!objectDialog.getAdapter().items.isEmpty()) {
				Dialog dialog = expenseDetailActivity.objectDialog;
				if (dialog != null) {
					dialog.show();
				} else {
					oh.c0_2.p("objectDialog");
					throw null;
				}
			}
			return sg.j_2.a;
		} else {
			oh.c0_2.p("objectDialog");
			throw null;
		}
	}
}
