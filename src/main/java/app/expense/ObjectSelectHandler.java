/*
 * Handles the Result of loading the object list, using the same preselect-or-restore steps as the
 * branch and company handlers on the object picker, the object field and saveItem's object id.
 * When the list is not empty and the stored id passes the check against "0", the first item's name
 * and id are applied. Otherwise the picker gets the stored id and the field shows the picker's
 * selected name. An empty list or a Failure sets the object field to the no-record text, a Failure
 * also shows an error dialog, and no further data is requested.
 */
package app.expense;

import app.base.Result;
import binding.ActivityExpenseDetailBinding;
import checkincheckout.DefaultItemPickerDialog;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AddExpenseItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Single-argument function object bound to one activity; invoke casts its argument to Result, and
 * a null argument only hides progress.
 */
public final class ObjectSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final  ExpenseDetailActivity activity;

    public  ObjectSelectHandler(ExpenseDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        final Result result = (Result) object;
        // Progress is hidden on every outcome, and nothing here turns it back on.
        this.activity.setProgressVisible(false);
        if ((result instanceof Result.Success) ) {
            Result.Success success = (Result.Success) result;
            // The labelled block lets the first-item path skip the general picker setup with break
            // selection.
            selection:
            {
                if (!((Collection<?>) success.data).isEmpty()) {
                      AddExpenseItem addExpenseItem3 = this.activity.saveItem;
                    // If saveItem is null, the call does not continue past this check; the same
                    // guard repeats before each later read of saveItem or objectDialog.
                    if (addExpenseItem3 == null) {
                        oh.c0_2.p("saveItem");
                        throw null;
                    }
                    // No object chosen yet: preselect the first one
                    if (oh.c0_2.a(addExpenseItem3.getObjectId(), "0")) {
                          ActivityExpenseDetailBinding expenseDetailBinding = (ActivityExpenseDetailBinding) this.activity.getBinding();
                        // Example: if the first item is named Truck with id 4, the field shows
                        // Truck, saveItem's object id becomes "4", and the picker is given 4.
                        expenseDetailBinding.rdTvObject.setValueText(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getName());

                        AddExpenseItem addExpenseItem = this.activity.saveItem;
                        if (addExpenseItem == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        addExpenseItem.setObjectId(String.valueOf(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getId()));

                          DefaultItemPickerDialog defaultItemPickerDialog2 = this.activity.objectDialog;
                        if (defaultItemPickerDialog2 == null) {
                            oh.c0_2.p("objectDialog");
                            throw null;
                        }
                          ArrayList items = (ArrayList) success.data;
                          AddExpenseItem addExpenseItem2 = this.activity.saveItem;
                        if (addExpenseItem2 == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        // The id was just written from an int, so parseInt returns the same
                        // number.
                        defaultItemPickerDialog2.setItems(items, (Integer.parseInt(addExpenseItem2.getObjectId())));
                        // Leaving here keeps the field on the first item's name instead of the
                        // picker's selected name.
                        break selection;
                    }
                }
              // Reached for an empty list or an already stored object id; parseInt throws
              // NumberFormatException if that id is not a plain integer.
              DefaultItemPickerDialog defaultItemPickerDialog3 = this.activity.objectDialog;
                if (defaultItemPickerDialog3 == null) {
                    oh.c0_2.p("objectDialog");
                    throw null;
                }
                  ArrayList items2 = (ArrayList) success.data;
                  AddExpenseItem addExpenseItem4 = this.activity.saveItem;
                if (addExpenseItem4 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                defaultItemPickerDialog3.setItems(items2, (Integer.parseInt(addExpenseItem4.getObjectId())));
                  ReportDetailTextView reportDetailTextView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvObject;
                DefaultItemPickerDialog defaultItemPickerDialog = this.activity.objectDialog;
                if (defaultItemPickerDialog == null) {
                    oh.c0_2.p("objectDialog");
                    throw null;
                }
                // The field shows the name the picker matched to the stored id.
                reportDetailTextView.setValueText(defaultItemPickerDialog.getSelectedName());
            }
            // This runs after the labelled block, so for an empty list the picker name set above
            // is overwritten with the no-record text.
            if (((ArrayList) success.data).isEmpty()) {
                  ReportDetailTextView view = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvObject;
                String string = this.activity.getString(R.string.no_record_found);
                oh.c0_2.e(string, "getString(R.string.no_record_found)");
                view.setValueText(string);
            }

        } else if ((result instanceof Result.Failure)) {
            // A failed load marks the object field the same way as an empty list, then shows the
            // error carried by the Failure.
            ReportDetailTextView view = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvObject;
            String string = this.activity.getString(R.string.no_record_found);
            oh.c0_2.e(string, "getString(R.string.no_record_found)");
            view.setValueText(string);

            Result.Failure failure = (Result.Failure) result;
            oh.c0_2.e(failure, "result");
            ErrorDialogs.showError(failure, this.activity);
        }
        return  sg.j_2.a;
    }
}
