package app.expense;

import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class PickAttachment extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public PickAttachment(ExpenseDetailActivity expenseDetailActivity) {
		super(0);
		this.activity = expenseDetailActivity;
	}

	public final ExpenseDetailActivity activity;
	
	@Override
	public final Object invoke()
	{
		ExpenseDetailActivity expenseDetailActivity = this.activity;
		StringBuilder sb = new StringBuilder();
		sb.append("Expense_");
		sb.append(System.currentTimeMillis());
		expenseDetailActivity.openFilePicker("application/*", sb.toString());
		return sg.j_2.a;
	}
}
