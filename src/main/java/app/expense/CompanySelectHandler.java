/*
 * Handles the Result of loading the company list, using the same preselect-or-restore steps as the
 * branch handler on the company picker and field. On a non-empty list it then uses the chosen
 * company id to request branch data, start a CompanyDataLoadTask, show progress and call
 * ExpenseDetailActivity.loadRecords. An empty list or a Failure shows the no-record text in the
 * company and branch fields and hides layoutDetails; a Failure also opens an error dialog.
 */
package app.expense;

import androidx.lifecycle.ViewModelKt;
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
import android.view.View;

/**
 * Single-argument function object bound to one activity; invoke casts its argument to Result, and
 * a null argument only hides progress.
 */
public final class CompanySelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final  ExpenseDetailActivity  activity;

    public  CompanySelectHandler(ExpenseDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final  Object invoke(Object object) {
        final Result result = (Result) object;
        // Progress is hidden on every outcome; the non-empty path shows it again after starting
        // its requests.
        this.activity.setProgressVisible(false);
        if ((result instanceof Result.Success)) {
            Result.Success success = (Result.Success) result;
            // The labelled block lets the first-item path skip the general picker setup with break
            // selection.
            selection:
            {
                if (!((Collection<?>) success.data).isEmpty()) {
                      AddExpenseItem addExpenseItem3 = this.activity.saveItem;
                    // If saveItem is null, the call does not continue past this check; the same
                    // guard repeats before each later read of saveItem or companyDialog.
                    if (addExpenseItem3 == null) {
                        oh.c0_2.p("saveItem");
                        throw null;
                    }
                    // No company chosen yet: preselect the first one
                    if (oh.c0_2.a(addExpenseItem3.getCompanyId(), "0")) {
                          ActivityExpenseDetailBinding expenseDetailBinding = (ActivityExpenseDetailBinding) this.activity.getBinding();
                        // Example: if the first item is named North with id 12, the field shows
                        // North, saveItem's company id becomes "12", and the picker is given 12.
                        expenseDetailBinding.rdTvCompany.setValueText(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getName());

                        AddExpenseItem addExpenseItem = this.activity.saveItem;
                        if (addExpenseItem == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        addExpenseItem.setCompanyId(String.valueOf(((InspectionFormData.DefaultItem) ((ArrayList) success.data).get(0)).getId()));

                          DefaultItemPickerDialog defaultItemPickerDialog2 = this.activity.companyDialog;
                        if (defaultItemPickerDialog2 == null) {
                            oh.c0_2.p("companyDialog");
                            throw null;
                        }
                          ArrayList items = (ArrayList) success.data;
                          AddExpenseItem addExpenseItem2 = this.activity.saveItem;
                        if (addExpenseItem2 == null) {
                            oh.c0_2.p("saveItem");
                            throw null;
                        }
                        defaultItemPickerDialog2.setItems(items, (Integer.parseInt(addExpenseItem2.getCompanyId())));
                        // Leaving here keeps the field on the first item's name instead of the
                        // picker's selected name.
                        break selection;
                    }
                }
              // Reached for an empty list or an already stored company id; parseInt throws
              // NumberFormatException if that id is not a plain integer.
              DefaultItemPickerDialog defaultItemPickerDialog3 = this.activity.companyDialog;
                if (defaultItemPickerDialog3 == null) {
                    oh.c0_2.p("companyDialog");
                    throw null;
                }
                  ArrayList items2 = (ArrayList) success.data;
                  AddExpenseItem addExpenseItem4 = this.activity.saveItem;
                if (addExpenseItem4 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                defaultItemPickerDialog3.setItems(items2, (Integer.parseInt(addExpenseItem4.getCompanyId())));
                  ReportDetailTextView reportDetailTextView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvCompany;
                DefaultItemPickerDialog defaultItemPickerDialog = this.activity.companyDialog;
                if (defaultItemPickerDialog == null) {
                    oh.c0_2.p("companyDialog");
                    throw null;
                }
                // The field shows the name the picker matched to the stored id.
                reportDetailTextView.setValueText(defaultItemPickerDialog.getSelectedName());
            }
            // Every follow-up step below uses the company id now held in saveItem, either the
            // first entry's id or the one stored earlier.
            if (!((Collection<?>) success.data).isEmpty()) {
               ExpenseDetailViewModel expenseDetailViewModel = this.activity.getViewModel();
                AddExpenseItem addExpenseItem = this.activity.saveItem;
                if (addExpenseItem == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                // Branch loading is keyed only on the company id, so any branch id already in
                // saveItem is not sent here.
                expenseDetailViewModel.fetchBranchData(addExpenseItem.getCompanyId());
                this.activity.setProgressVisible(true);
                ExpenseDetailViewModel viewModel = this.activity.getViewModel();
                AddExpenseItem addExpenseItem5 = this.activity.saveItem;
                if (addExpenseItem5 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                // The id is parsed before the task is built, so a malformed id stops the call
                // before anything else is started.
                int companyId = Integer.parseInt(addExpenseItem5.getCompanyId());
                // Hands ci.f_2.q the view model's scope and a CompanyDataLoadTask built from the
                // view model and the parsed company id.
                ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, new CompanyDataLoadTask(viewModel, companyId, null), 3);
                this.activity.showProgress();
                AddExpenseItem addExpenseItem6 = this.activity.saveItem;
                if (addExpenseItem6 == null) {
                    oh.c0_2.p("saveItem");
                    throw null;
                }
                // loadRecords is called statically with the activity and the company id as an int,
                // after progress has been shown.
                ExpenseDetailActivity.loadRecords(this.activity, (Integer.parseInt(addExpenseItem6.getCompanyId())));
            } else {
                // This runs after the labelled block, so for an empty list it overwrites the
                // picker name set above; no further request is made and the detail layout is
                // hidden.
                ReportDetailTextView companyView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvCompany;
                String string = this.activity.getString(R.string.no_record_found);
                oh.c0_2.e(string, "getString(R.string.no_record_found)");
                companyView.setValueText(string);

                ReportDetailTextView branchView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvBranch;
                String string1 = this.activity.getString(R.string.no_record_found);
                oh.c0_2.e(string1, "getString(R.string.no_record_found)");
                branchView.setValueText(string1);

                ((ActivityExpenseDetailBinding) this.activity.getBinding()).layoutDetails.setVisibility(View.GONE);
            }
        } else if ((result instanceof Result.Failure)) {
              // A failed load clears the company and branch fields and hides the detail layout,
              // the same as an empty list, then shows the error.
              ReportDetailTextView companyView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvCompany;
            String string = this.activity.getString(R.string.no_record_found);
            oh.c0_2.e(string, "getString(R.string.no_record_found)");
            companyView.setValueText(string);

              ReportDetailTextView branchView = ((ActivityExpenseDetailBinding) this.activity.getBinding()).rdTvBranch;
            String string1 = this.activity.getString(R.string.no_record_found);
            oh.c0_2.e(string1, "getString(R.string.no_record_found)");
            branchView.setValueText(string1);
            ((ActivityExpenseDetailBinding) this.activity.getBinding()).layoutDetails.setVisibility(View.GONE);

            Result.Failure failure = (Result.Failure) result;
            oh.c0_2.e(failure, "it");
            ErrorDialogs.showError(failure, this.activity);
        }
        return  sg.j_2.a;
    }
}
