/*
 * Opens a date picker for the expense date and marks the selection as the from-date by setting
 * isFromDateSelection. Which picker opens depends on saveItem's type id. saveItem and the chosen
 * picker must both be set, or the call never returns normally.
 */
package app.expense;

import android.app.Dialog;

import com.welratec.dvir.model.AddExpenseItem;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import datepicker.DatePickerDialog2;

public final class ShowDateTimePicker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public ShowDateTimePicker(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	// Expense types 4478, 4472 and 9556 use the expense date-time picker, all others the plain dialog
	@Override
	public final Object invoke() {
		AddExpenseItem addExpenseItem = this.activity.saveItem;
		if (addExpenseItem == null) {
			oh.c0_2.p("saveItem");
			throw null;
		}
		// The three nested checks act as one test. Only a type id other than all three falls
		// through to dateTimePickerDialog; any match skips to mExpenseDateTimePicker below.
		if (addExpenseItem.getTypeId() != 4478) {
			AddExpenseItem addExpenseItem2 = this.activity.saveItem;
			if (addExpenseItem2 == null) {
				oh.c0_2.p("saveItem");
				throw null;
			}
			if (addExpenseItem2.getTypeId() != 4472) {
				AddExpenseItem addExpenseItem3 = this.activity.saveItem;
				if (addExpenseItem3 == null) {
					oh.c0_2.p("saveItem");
					throw null;
				}
				if (addExpenseItem3.getTypeId() != 9556) {
					Dialog dateTimePickerDialog = this.activity.dateTimePickerDialog;
					if (dateTimePickerDialog == null) {
						oh.c0_2.p("dateTimePickerDialog");
						throw null;
					}
					dateTimePickerDialog.show();
					// Both paths set isFromDateSelection to true after opening their picker, the
					// opposite of what ShowToDateTimePicker sets before opening its own picker.
					this.activity.isFromDateSelection = true;
					return sg.j_2.a;
				}
			}
		}
		DatePickerDialog2 expenseDateTimePicker = this.activity.mExpenseDateTimePicker;
		if (expenseDateTimePicker == null) {
			oh.c0_2.p("mExpenseDateTimePicker");
			throw null;
		}
		expenseDateTimePicker.open();
		this.activity.isFromDateSelection = true;
		return sg.j_2.a;
	}
}
