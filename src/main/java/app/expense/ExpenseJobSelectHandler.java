/*
 * Fills the expense job picker from a loaded Result and labels the job field, or shows an error
 * dialog on Failure. The picker receives the list together with saveItem's expense job id. The
 * field text then follows from that id: the select prompt for 0, the name of the first item with
 * that id, or an empty string when no item matches or its name is null.
 */
package app.expense;

import app.base.Result;
import binding.ActivityExpenseDetailBinding;
import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AddExpenseItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExpenseJobSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpenseDetailActivity activity;

    public ExpenseJobSelectHandler(ExpenseDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Result result = (Result) object;
        // Progress is hidden whatever the outcome.
        this.activity.hideProgress();
        if (result instanceof Result.Success) {
            DefaultItemPickerDialog defaultItemPickerDialog =
                    this.activity.expenseJobDialog;
            // Holds the item matched by the search below, and stays null when no id matches.
            Object other = null;
            if (defaultItemPickerDialog == null) {
                oh.c0_2.p("expenseJobDialog");
                throw null;
            }
            final Object suc = ((Result.Success) result).data;
            AddExpenseItem
                    addExpenseItem = this.activity.saveItem;
            if (addExpenseItem == null) {
                oh.c0_2.p("saveItem");
                throw null;
            }
            defaultItemPickerDialog.setItems((ArrayList) suc, addExpenseItem.getExpenseJobId());
            addExpenseItem = this.activity.saveItem;
            if (addExpenseItem == null) {
                oh.c0_2.p("saveItem");
                throw null;
            }

            CharSequence chars;
            // Example: with items of ids 3 and 5 and a stored id of 5, the loop stops at the
            // second item and its name is shown. With a stored id of 9, it runs to the end and the
            // field is left blank.
            if ((addExpenseItem.getExpenseJobId() != 0)) {
                // Look up the name of the currently selected expense job
                Iterator iterator = ((Iterable) suc).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object obj;
                        obj = iterator.next();
                        if (((InspectionFormData.DefaultItem) obj).getId() == addExpenseItem.getExpenseJobId()) {
                            other = obj;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                InspectionFormData.DefaultItem item = (InspectionFormData.DefaultItem) other;
                // A missing match and a null name both fall back to the empty string, so
                // setValueText always gets a non-null value.
                if (item == null || (chars = item.getName()) == null) {
                    chars = "";
                }
            } else {
                chars = this.activity.getString(R.string.select);
            }
            oh.c0_2.e(chars, "if (saveItem.expenseJobI\u2026xpenseJobId }?.name ?: \"\"");
            ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvJob.
                    setValueText(chars.toString());
        } else if ((result instanceof Result.Failure)) {
            // On Failure the picker and the job field are left unchanged; only the error is shown.
            final Result.Failure it = (Result.Failure) result;
            oh.c0_2.e(it, "it");
            ErrorDialogs.showError(it, this.activity);
        }
        return sg.j_2.a;
    }
}
