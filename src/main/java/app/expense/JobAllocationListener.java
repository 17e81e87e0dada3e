/*
 * Reacts to the job-allocation radio group by toggling two views and recording the choice on the
 * activity's saveItem. When the first button is checked, both rdTvCompletedTill and rdTvJob are
 * hidden and 1 is stored. In any other state both views are shown and 2 is stored, and a checked
 * second button also calls onJobAllocationSelected.
 */
package app.expense;

import android.view.View;
import android.widget.RadioGroup;

import com.welratec.dvir.model.AddExpenseItem;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

import binding.ActivityExpenseDetailBinding;

public final class JobAllocationListener implements android.widget.RadioGroup.OnCheckedChangeListener
{
	public JobAllocationListener(ExpenseDetailActivity expenseDetailActivity) {
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i)
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		oh.c0_2.f(expenseDetailActivity, "this$0");
		View radioButton = ((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdTvCompletedTill;
		oh.c0_2.e(radioButton, "binding.rdTvCompletedTill");
		// 0 is View.VISIBLE and 8 is View.GONE, so this view shows exactly when the first button
		// is not checked.
		radioButton.setVisibility(!((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdRbJobAllocation.getRadioButtonAt(0).isChecked() ? 0 : 8);
		View radioButton2 = ((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdTvJob;
		oh.c0_2.e(radioButton2, "binding.rdTvJob");
		radioButton2.setVisibility(((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdRbJobAllocation.getRadioButtonAt(0).isChecked() ? 8 : 0);
		AddExpenseItem addExpenseItem = expenseDetailActivity.saveItem;
		if (addExpenseItem != null) {
			// Stored as 1 for the first button and as 2 otherwise, including when neither button
			// is checked.
			addExpenseItem.setJobAllocation(((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdRbJobAllocation.getRadioButtonAt(0).isChecked() ? 1 : 2);
			if (((ActivityExpenseDetailBinding) expenseDetailActivity.getBinding()).rdRbJobAllocation.getRadioButtonAt(1).isChecked())
			{
				expenseDetailActivity.onJobAllocationSelected();
				return;
			}
			return;
		}
		// Reached only when saveItem is null, after the visibility changes above have already been
		// applied. From here the method never returns normally.
		oh.c0_2.p("saveItem");
		throw null;
	}
}
