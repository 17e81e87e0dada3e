/*
 * Radio-group listener that passes every checked-change event on to the ExpenseDetailActivity
 * given at construction.
 */
package app.expense;

import android.widget.RadioGroup;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class CheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener
{
	public CheckedChangeListener(ExpenseDetailActivity expenseDetailActivity) {
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i)
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		oh.c0_2.f(expenseDetailActivity, "this$0");
		// Neither radioGroup nor the checked id is passed on, because onRadioSelectionChanged
		// takes no arguments.
		expenseDetailActivity.onRadioSelectionChanged();
	}
}
