/*
 * Opens the to-date picker after clearing isFromDateSelection and setting the picker's minimum
 * date to fromCalendar, so the end date cannot be picked before the start.
 */
package app.expense;

import android.app.DatePickerDialog;
import android.app.Dialog;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ShowToDateTimePicker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowToDateTimePicker(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		// The flag is cleared before the null checks, so it is already false even when the call
		// then throws.
		expenseDetailActivity.isFromDateSelection = false;
		DatePickerDialog datePickerDialog = expenseDetailActivity.toDateTimePickerDialog;
		if (datePickerDialog != null) {
			// The minimum is refreshed on every open, so it follows fromCalendar's current value
			// rather than the one it had when the dialog was built.
			datePickerDialog.getDatePicker().setMinDate(this.activity.fromCalendar.getTimeInMillis());
			Dialog dialog = this.activity.toDateTimePickerDialog;
			if (dialog != null) {
				dialog.show();
				return sg.j_2.a;
			}
			oh.c0_2.p("toDateTimePickerDialog");
			throw null;
		}
		oh.c0_2.p("toDateTimePickerDialog");
		throw null;
	}
}
