/*
 * Handles the Result of loading the branch list for the expense form. It fills the branch picker
 * and the branch field, and on a non-empty list asks the view model for vehicle data for the
 * current company and branch. When saveItem's branch id passes the check against "0", the first
 * list entry is written into saveItem and shown. Otherwise the picker gets the stored id and the
 * field shows the picker's selected name. An empty list or a Failure puts the no-record text in
 * both the branch and object fields, and a Failure also opens an error dialog.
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
 * Single-argument function object bound to one activity. invoke casts its argument to Result, so
 * any other type fails with ClassCastException. A null argument only hides progress, because
 * neither instanceof test matches.
 */
public final class BranchSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The screen whose saveItem, branchDialog, binding and view model the steps below read and
     * update.
     */
    public final  ExpenseDetailActivity  activity;

    public  BranchSelectHandler(ExpenseDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final  Object invoke(Object object) {
        final Result result = (Result) object;
        // Progress is hidden first so it is off on every path, including Failure. The non-empty
        // success path turns it back on after starting the vehicle fetch.
        this.activity.setProgressVisible(false);
        if ((result instanceof Result.Success) ) {
            Result.Success success = (Result.Success) result;
            // The labelled block lets the preselect path skip the general picker setup with break
            // selection. The empty-list path and the already-chosen path both fall through to that
            // setup.
            selection:
            {
                if (!((Collection<?>) success.data).isEmpty()) {
                      AddExpenseItem addExpenseItem3 = this.activity.saveItem;
                    // If saveItem is null, the call does not continue past this check; the same
                    // guard repeats before each later read of saveItem or branchDialog.
                    if (addExpenseItem3 == null) {
                        oh.c0_2.p("saveItem");
                        throw null;
                    }
                    // No branch chosen yet: preselect the first one
                    if (oh.c0_2.a(addExpenseItem3.getBranchId(), "0")) {
                          ActivityExpenseDetailBinding expenseDetailBinding = (ActivityExpenseDetailBinding) this.activity.getBinding();
                        // Example: if the first item is named Main with id 7, the field shows
                        // Main, saveItem's branch id becomes "7", and the picker is given 7 as its
                        // selection.
                        expenseDetailBinding.rdTvBranch.setValueText(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getName());

                        AddExpenseItem addExpenseItem = this.activity.saveItem;
                        if (addExpenseItem == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        addExpenseItem.setBranchId(String.valueOf(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getId()));

                          DefaultItemPickerDialog defaultItemPickerDialog2 = this.activity.branchDialog;
                        if (defaultItemPickerDialog2 == null) {
                            oh.c0_2.p("branchDialog");
                            throw null;
                        }
                          ArrayList items = (ArrayList) success.data;
                          AddExpenseItem addExpenseItem2 = this.activity.saveItem;
                        if (addExpenseItem2 == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        // The id was just written from an int, so parseInt gets back the same
                        // number.
                        defaultItemPickerDialog2.setItems(items, (Integer.parseInt(addExpenseItem2.getBranchId())));
                        // Leaving here keeps the field on the first item's name instead of
                        // replacing it with the picker's selected name.
                        break selection;
                    }
                }
              // Reached for an empty list or an already stored branch id; parseInt throws
              // NumberFormatException if the stored id is not a plain integer.
              DefaultItemPickerDialog defaultItemPickerDialog3 = this.activity.branchDialog;
                if (defaultItemPickerDialog3 == null) {
                    oh.c0_2.p("branchDialog");
                    throw null;
                }
                  ArrayList items2 = (ArrayList) success.data;
                  AddExpenseItem addExpenseItem4 = this.activity.saveItem;
                if (addExpenseItem4 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                defaultItemPickerDialog3.setItems(items2, (Integer.parseInt(addExpenseItem4.getBranchId())));
                  ReportDetailTextView reportDetailTextView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvBranch;
                DefaultItemPickerDialog defaultItemPickerDialog = this.activity.branchDialog;
                if (defaultItemPickerDialog == null) {
                    oh.c0_2.p("branchDialog");
                    throw null;
                }
                // The field text comes from the picker, so it names whichever item setItems
                // matched to the stored id.
                reportDetailTextView.setValueText(defaultItemPickerDialog.getSelectedName());
            }
            // Vehicle data is keyed on both company and branch, so it is requested only when a
            // branch list exists, and progress is switched back on for that fetch.
            if (!((Collection<?>) success.data).isEmpty()) {
               ExpenseDetailViewModel expenseDetailViewModel = this.activity.getViewModel();
                AddExpenseItem addExpenseItem = this.activity.saveItem;
                if (addExpenseItem == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                String string = addExpenseItem.getCompanyId();
                AddExpenseItem addExpenseItem5 = this.activity.saveItem;
                if (addExpenseItem5 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                expenseDetailViewModel.fetchVehicleData(string, addExpenseItem5.getBranchId());
                this.activity.setProgressVisible(true);
            } else {
                // This runs after the labelled block, so for an empty list it overwrites the
                // picker name set above; no vehicle request is made.
                ReportDetailTextView branchView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvBranch;
                String string = this.activity.getString(R.string.no_record_found);
                oh.c0_2.e(string, "getString(R.string.no_record_found)");
                branchView.setValueText(string);

                ReportDetailTextView objectView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvObject;
                String string1 = this.activity.getString(R.string.no_record_found);
                oh.c0_2.e(string1, "getString(R.string.no_record_found)");
                objectView.setValueText(string1);

            }
        } else if ((result instanceof Result.Failure)) {
              // A failed load marks the object and branch fields the same way as an empty list,
              // then shows the error carried by the Failure.
              ReportDetailTextView objectView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvObject;
            String string = this.activity.getString(R.string.no_record_found);
            oh.c0_2.e(string, "getString(R.string.no_record_found)");
            objectView.setValueText(string);

              ReportDetailTextView branchView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvBranch;
            String string1 = this.activity.getString(R.string.no_record_found);
            oh.c0_2.e(string1, "getString(R.string.no_record_found)");
            branchView.setValueText(string1);

            Result.Failure failure = (Result.Failure) result;
            oh.c0_2.e(failure, "it");
            ErrorDialogs.showError(failure, this.activity);
        }

        return  sg.j_2.a;
    }
}
