/*
 * Fills the fuel type picker from a loaded Result and labels the fuel type field from saveItem's
 * fuel type id. The label is the select prompt for 0, otherwise the name of the first list item
 * with that id, or an empty string if none matches or the name is null. A Failure only shows an
 * error dialog.
 */
package app.expense;

import app.base.Result;
import binding.ActivityExpenseDetailBinding;
import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Iterator;

public final class FuelTypeSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExpenseDetailActivity activity;
    public FuelTypeSelectHandler(ExpenseDetailActivity activity){
        super(1);
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object p1) {
        Result result = (Result) p1;
        // Progress is hidden whatever the outcome.
        activity.hideProgress();
        if ((result instanceof Result.Success)) {
            DefaultItemPickerDialog defaultItemPickerDialog = activity.fuelTypeDialog;
            if (defaultItemPickerDialog == null) {
                oh.c0_2.p("fuelTypeDialog");
                throw null;
            }
            // saveItem is read with no null check, so a null saveItem raises NullPointerException
            // here.
            defaultItemPickerDialog.setItems(((ArrayList) (((Result.Success) result).data)), activity.saveItem.getFuelTypeId());
            String string;
            if (activity.saveItem.getFuelTypeId() != 0) {
                // Look up the name of the currently selected fuel type
                Iterable iterable = (Iterable) (((Result.Success) result).data);
                Object element = null;
                Iterator iterator = iterable.iterator();
                // The loop resets element when the items run out, so the last item is never
                // mistaken for a match. Example: ids 1, 2 and 4 with a stored id of 3 end with
                // element null and a blank field.
                for (; ; ) {
                    if (iterator.hasNext()) {
                        element = iterator.next();
                        InspectionFormData.DefaultItem parameter = (InspectionFormData.DefaultItem) element;
                        int id = parameter.getId();
                        if (id == activity.saveItem.getFuelTypeId())
                            break;
                    } else {
                        element = null;
                        break;
                    }
                }
                InspectionFormData.DefaultItem defaultItem = (InspectionFormData.DefaultItem) element;
                // A missing match and a null name both fall back to the empty string.
                if (defaultItem == null || (string = defaultItem.getName()) == null) {
                    string = "";
                }
            } else
                string = activity.getString(R.string.select);
            oh.c0_2.e(string, "if (saveItem.fuelTypeId \u2026.fuelTypeId }?.name ?: \"\"");
            ActivityExpenseDetailBinding expenseDetailBinding =
                    (ActivityExpenseDetailBinding) activity.getBinding();
            expenseDetailBinding.rdTvFuelType.setValueText(string);
        } else if ((result instanceof Result.Failure))
            ErrorDialogs.showError(((Result.Failure) result), activity);
        return sg.j_2.a;
    }
}
