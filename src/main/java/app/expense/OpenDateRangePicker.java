/*
 * Launches ReportDateDialogFilter through the activity's dateRangeLauncher to pick a
 * completed-till range. It passes the end date, a flag marking the expense completed-till use, a
 * maxDays limit of 7 and the activity's datePosition.
 */
package app.expense;

import android.content.Intent;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

public final class OpenDateRangePicker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public OpenDateRangePicker(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}
	
	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		// toDate is sent as epoch milliseconds from completedTillToCalendar. The fromDate key goes
		// to n_2.b together with completedTillFromCalendar and the Intent.
		expenseDetailActivity.dateRangeLauncher.launch(androidx.fragment.app.n_2.b(expenseDetailActivity.completedTillFromCalendar, new Intent(expenseDetailActivity, ReportDateDialogFilter.class), "fromDate").putExtra("toDate", expenseDetailActivity.completedTillToCalendar.getTime().getTime()).putExtra("isFromExpenseCompletedTill", true).putExtra("maxDays",7).putExtra("datePosition",expenseDetailActivity.datePosition));
		return sg.j_2.a;
	}
}
