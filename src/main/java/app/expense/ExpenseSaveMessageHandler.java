/*
 * Maps a save message code to a toast: 0 for added, 1 for updated and 2 for deleted. Null or any
 * other value shows nothing.
 */
package app.expense;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;

public final class ExpenseSaveMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpenseDetailActivity activity;
    public ExpenseSaveMessageHandler(ExpenseDetailActivity activity){
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object p1) {
        Integer num = (Integer) p1;
        // Each test checks for null before calling intValue, so a null code falls through every
        // branch without throwing.
        if ((num == null) || (num.intValue() != 0)) {
            if ((num == null) || (num.intValue() != 1)) {
                if (num != null && num.intValue() == 2) {
                    activity.showToast(activity.getString(R.string.expense_deleted_successfully));
                }
            } else {
                activity.showToast(activity.getString(R.string.expense_updated_successfully));
            }
        } else {
            activity.showToast(activity.getString(R.string.expense_added_successfully));
        }
        return  sg.j_2.a;
    }
}
