/*
 * Loads the fuel source list into its picker, using saveItem's fuel source id as the selection,
 * then sets the fuel source field to the default label. A Failure shows an error dialog instead.
 */
package app.expense;

import app.base.Result;
import binding.ActivityExpenseDetailBinding;
import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import errors.ErrorDialogs;

import java.util.ArrayList;

public final class FuelSourceSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpenseDetailActivity activity;
    public  FuelSourceSelectHandler(ExpenseDetailActivity activity){
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object p1) {
        Result result = (Result) p1;
        // Progress is hidden on every outcome, including a null or unexpected argument.
        activity.hideProgress();
        if ((result instanceof Result.Success)) {
            DefaultItemPickerDialog defaultItemPickerDialog = activity.fuelSourceDialog;
            if (defaultItemPickerDialog == null) {
                oh.c0_2.p("fuelSourceDialog");
                throw null;
            }
            // saveItem is read here with no null check, unlike the dialog, so a null saveItem
            // raises NullPointerException at this point.
            defaultItemPickerDialog.setItems(((ArrayList) (((Result.Success) result).data)), activity.saveItem.getFuelSourceId());
            ActivityExpenseDetailBinding expenseDetailBinding =
                    (ActivityExpenseDetailBinding) activity.getBinding();
            ReportDetailTextView reportDetailTextView = expenseDetailBinding.rdTvFuelSource;
            // The field shows the default label text regardless of which id setItems selected, so
            // it never names the stored fuel source.
            String string = activity.getString(R.string.default_label);
            oh.c0_2.e(string, "getString(R.string.default_label)");
            reportDetailTextView.setValueText(string);
        } else if ((result instanceof Result.Failure))
            ErrorDialogs.showError(((Result.Failure) result), activity);
        return sg.j_2.a;
    }
}
