/*
 * Shows a table of expenses filtered by a date range and by a company, branch and vehicle choice,
 * and opens the date-filter and expense-detail screens. The constructor sets today's range from
 * 00:00:00 to 23:59:59, sets up two lazily created ViewModels and registers two activity-result
 * launchers. initViews then reads the arguments, builds the adapter and filter dialog, observes
 * overview results and makes the first request. A new date range, a filter selection or a
 * successful detail result each lead to loadExpenses. It clears the table, sends the current range
 * and ids to the expense ViewModel and shows a progress HUD that the observer dismisses.
 */
package com.welratec.dvir.ui.expense;

import app.adapter.ExpenseAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.n_2;
import androidx.lifecycle.ViewModelLazy;

import helpers.CalendarUtils;
import util.CollectionUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AddExpenseItem;
import com.welratec.dvir.model.ExpenseOverViewItem;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

import app.base.Result;

import app.binding.FragmentExpenseOverviewBinding;

import errors.ErrorDialogs;

import app.expense.ExpenseDetailViewModel;
import app.expense.ExpenseOverViewFragmentArgs;

import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.table.TableAdapter;

import table.ColumnSpec;

import app.util.AppUtils;

public final class ExpenseOverViewFragment extends BaseFragment<FragmentExpenseOverviewBinding> implements
        FilterDialog.SelectionCallback, ExpenseAdapter.ExpenseListener {

    public FilterDialog filterDialog;
    public Calendar startCalendar;
    public Calendar endCalendar;
    public ExpenseAdapter adapter;
    public final ViewModelLazy<ExpenseDetailViewModel> expenseViewModel;
    /**
     * Range choice passed to formatDateRange and to the date dialog as datePosition. It defaults
     * to 1, and the value 10 makes initViews take its dates from CollectionUtils.createCalendars.
     */
    public int calendarSelection = 1;
    public final ViewModelLazy<FilterDialogViewModel> filterViewModel;
    /**
     * All three ids start as "0" and are replaced by onSelected; loadExpenses sends whatever
     * values they hold at the time.
     */
    public String companyId = "0";
    public String branchId = "0";
    public String objectId = "0";
    /**
     * Null until the first Success result arrives; after that it is forwarded to
     * ExpenseDetailActivity when a row is opened.
     */
    public String dateFormat;
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final ActivityResultLauncher<Intent> detailLauncher;

    public ExpenseOverViewFragment() {
        super(BindingInflater.INSTANCE);
        // End of the current day: 23:59:59
        Calendar end = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        endCalendar = end;
        // Start of the current day: 00:00:00
        Calendar start = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        startCalendar = start;
        // The expense ViewModel is scoped to this fragment: the owner comes from
        // FragmentOwnerProvider through ViewModelOwnerProvider, and the resulting Lazy is shared
        // by the store, extras and factory providers.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = x.d_2.t(new ViewModelOwnerProvider(ownerProvider));
        expenseViewModel = (ViewModelLazy<ExpenseDetailViewModel>) v0.d_2.k(this,
                Reflection.getOrCreateKotlinClass(ExpenseDetailViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FallbackFactoryProvider(this, ownerLazy));
        // The filter ViewModel follows the same pattern through the Parent providers.
        // ParentFragmentProvider also returns this fragment, so both ViewModels resolve to the
        // same owner.
        ParentFragmentProvider filterOwnerProvider = new ParentFragmentProvider(this);
        Lazy filterOwnerLazy = x.d_2.t(new ParentOwnerProvider(filterOwnerProvider));
        filterViewModel = (ViewModelLazy<FilterDialogViewModel>) v0.d_2.k(this,
                Reflection.getOrCreateKotlinClass(FilterDialogViewModel.class), new ParentStoreProvider(filterOwnerLazy),
                new ParentExtrasProvider(filterOwnerLazy), new OwnerFactoryProvider(this, filterOwnerLazy));
        // Launchers are registered in the constructor because registerForActivityResult must be
        // called before the fragment is created. Each extra that is absent keeps its current
        // value, and a canceled result or null data changes nothing.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                calendarSelection = data.getIntExtra("datePosition", calendarSelection);
                startCalendar.setTimeInMillis(data.getLongExtra("fromDate", startCalendar.getTimeInMillis()));
                endCalendar.setTimeInMillis(data.getLongExtra("toDate", endCalendar.getTimeInMillis()));
                binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(), calendarSelection, startCalendar, endCalendar));
                loadExpenses();
            }
        });
        // Any RESULT_OK from ExpenseDetailActivity, whether it came from add or from a row,
        // reloads the list; the returned data is not read.
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadExpenses();
            }
        });
    }

    @Override
    public final void onMessageReceived(@NonNull String text) {
        // A new TableFilter is built for every message, so no filter object carries over between
        // calls.
        new TableAdapter.TableFilter(requireAdapter()).filter(text);
    }

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.setClassLoader(ExpenseOverViewFragmentArgs.class.getClassLoader());
            // If the key is missing, the selection falls back to 1 and the constructor's today
            // range stays in place; with no bundle at all, the field default of 1 remains.
            calendarSelection = bundle.containsKey("calenderSelection") ? bundle.getInt("calenderSelection") : 1;
            // A custom range takes its dates from the stored selection
            if (calendarSelection == 10) {
                // Index 0 becomes the start and index 1 the end, so the list must hold at least
                // two calendars.
                ArrayList<Calendar> calendars = CollectionUtils.createCalendars(calendarSelection);
                startCalendar = calendars.get(0);
                endCalendar = calendars.get(1);
            }
        }
        binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(), calendarSelection, startCalendar, endCalendar));
        ArrayList<ColumnSpec> titles = ExpenseOverViewItem.Expense.Companion.getTitleItems(getBaseContext());
        // The adapter starts with no items. Every later requireAdapter call, including the one in
        // loadExpenses, depends on this assignment having already run.
        adapter = new ExpenseAdapter(binding.tblExpense, titles, new ArrayList<>(), getBaseContext().getString(R.string.vehicle_number), this);
        filterViewModel.getValue().getCompanyData();
        filterDialog = new FilterDialog(getBaseContext(), filterViewModel.getValue());
        // Selections made in the dialog come back through this fragment's SelectionCallback
        // methods.
        filterDialog.callback = this;
        binding.btnDateFilter.setOnClickListener(v -> {
            // datePosition carries the current selection into the dialog under the same key that
            // resultLauncher reads back.
            resultLauncher.launch(n_2.b(endCalendar, n_2.b(startCalendar,
                    new Intent(getBaseContext(), ReportDateDialogFilter.class), "fromDate"), "toDate")
                    .putExtra("datePosition", calendarSelection));
        });
        // Opening a row passes the expense as data along with the last received dateFormat, which
        // stays null before the first successful result.
        requireAdapter().onBodyClickListener = (__, expense) -> {
            detailLauncher.launch(new Intent(getBaseContext(), ExpenseDetailActivity.class).putExtra("data", expense)
                    .putExtra("dateFormat", dateFormat));
            return Unit.INSTANCE;
        };
        // Every emission dismisses the HUD shown by loadExpenses, whether it is a success, a
        // failure or any other result.
        expenseViewModel.getValue().getExpenseOverview().observe(getViewLifecycleOwner(), new FunctionObserver(result -> {
            dismissProgressHud();
            if (result instanceof Result.Success) {
                Result.Success<ExpenseOverViewItem> success = (Result.Success<ExpenseOverViewItem>) result;
                // The same format is stored both on the adapter and in the field, so the table and
                // the detail screen use one value.
                requireAdapter().dateFormat2 = success.data.getDateFormat();
                dateFormat = success.data.getDateFormat();
                // Clearing before adding keeps repeated Success results from piling up rows.
                requireAdapter().clearItems();
                requireAdapter().addItems(success.data.getExpense());
            } else if (result instanceof Result.Failure) {
                Result.Failure<?> failure = (Result.Failure<?>) result;
                ErrorDialogs.showError((Result.Failure<Object>) failure, getBaseContext());
            }
            return Unit.INSTANCE;
        }));
        // The first request runs only after the observer is attached, so its result is not missed.
        loadExpenses();
    }

    public final void loadExpenses() {
        // Emptying the table first means old rows are not shown while the request is pending.
        requireAdapter().clearItems();
        AddExpenseItem expenseItem = new AddExpenseItem();
        expenseItem.setCompanyId(companyId);
        expenseItem.setBranchId(branchId);
        expenseItem.setObjectId(objectId);
        expenseItem.setFromDate(startCalendar.getTimeInMillis());
        expenseItem.setToDate(endCalendar.getTimeInMillis());
        // The range goes out as epoch milliseconds, and results come back through the observer
        // registered in initViews.
        expenseViewModel.getValue().insertUpdateExpense(getBaseContext(), 3, expenseItem);
        showProgressHud();
    }

    @Override
    public final void onProgressUpdate(int id) {
        // Ids other than menu_add and menu_filter are ignored. menu_add opens
        // ExpenseDetailActivity with no extras.
        if (id == R.id.menu_add) {
            detailLauncher.launch(new Intent(getBaseContext(), ExpenseDetailActivity.class));
        } else if (id == R.id.menu_filter) {
            filterDialog.show();
        }
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_expense;
    }

    /**
     * Returns null until initViews has assigned the adapter.
     */
    public final ExpenseAdapter requireAdapter() {
        return this.adapter;
    }

    @Override
    public final void onSelected(@Nullable String company, @NonNull String branch, @NonNull String vehicle) {
        this.objectId = vehicle;
        companyId = company;
        branchId = branch;
        // The options menu is rebuilt before the reload so it reflects the new selection.
        getBaseContext().invalidateOptionsMenu();
        loadExpenses();
    }

    @Override
    public final void onExpenseSelected(ExpenseOverViewItem.Expense expense) {
        getBaseContext().showAttachment(expense.getAttachment());
    }
}
