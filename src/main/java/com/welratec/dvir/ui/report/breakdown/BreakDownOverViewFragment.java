/*
 * Shows accident breakdowns for a date range in a table that can be sorted and filtered. The
 * constructor sets up a view model scoped to this fragment and registers an activity-result
 * launcher. initViews builds the table adapter, starts a load and observes the view model's
 * breakdown LiveData, which refills the table on success. loadBreakdowns sends the from and to
 * calendars and shows progress, which the observer hides again. Header clicks sort by column and
 * text messages filter rows; both need the adapter that initViews creates.
 */
package com.welratec.dvir.ui.report.breakdown;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import ui.breakdown.BreakdownImageClickListener;

import app.base.BaseActivity;
import app.base.Result;

import breakdown.AccidentBreakdownViewModel;
import breakdown.GetBreakdownDataCoroutine;

import app.callback.ActivityCallback;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.report.overview.FixTableLayout;

import app.camera2.CommonUtils;

import compat.ResourceCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import coroutines.CoroutineLauncher;

import app.binding.AccidentBreakdownBinding;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.CalendarUtils;
import util.CollectionUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.eventloop.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;

import delivery.ButtonClickListener;

import ui.breakdown.FunctionComparator;
import rows.RowClickListener;

import app.table.TableAdapter;

import app.util.AppUtils;

import viewmodels.ViewModelLazies;

public final class BreakDownOverViewFragment extends BaseFragment<AccidentBreakdownBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getValue(). The supplier chain built in the constructor makes this
     * fragment the owner, so the view model is kept in the fragment's own view-model store.
     */
    public final ViewModelLazy viewModel;
    /**
     * Passed to AppUtils.formatDateRange with both calendars to build the date filter title.
     */
    public int dateRangeFormat = 1;
    // Default dates
    public Calendar toCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
    /**
     * With the seconds set in the constructor, the default range runs from 00:00:00 to 23:59:59.
     * loadBreakdowns sends these two calendars.
     */
    public Calendar fromCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
    /**
     * Created in initViews. Each other use checks for null and throws an uninitialized-property
     * exception, so sorting or filtering before initViews fails at once.
     */
    public TableAdapter<AccidentBreakdownItem> tableAdapter;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public BreakDownOverViewFragment() {
        super(BindingInflater.INSTANCE);
        toCalendar.set(Calendar.SECOND, 59);
        fromCalendar.set(Calendar.SECOND, 0);

        // The fragment supplier feeds one lazy owner that the store, extras and factory suppliers
        // share, so all three resolve the same owner when the view model is first requested.
        Function0 function0 = new FragmentSupplier(this);
        Lazy lazy = CommonUtils.newLazyWithMode(new OwnerSupplier(function0));
        Function0 function = new ViewModelStoreSupplier(lazy);
        Function0 function1 = new CreationExtrasSupplier(lazy);
        this.viewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccidentBreakdownViewModel.class), function, function1, new ViewModelFactorySupplier(this, lazy));
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ActivityCallback(this, 8));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…        }\n        }\n    }");
        resultLauncher = registerForActivityResult;
    }

    /**
     * The adapter is created first because the result observer and the row and header listeners
     * all read tableAdapter.
     */
    @Override
    public final void initViews() {
        binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(), dateRangeFormat, fromCalendar, toCalendar));

        FixTableLayout reportTable = binding.tableAccidentBreakdown;

        ArrayList firstHeader = AccidentBreakdownItem.Companion.getBreakdownTitleItems(getBaseContext());
        ArrayList secondHeader = new ArrayList<>();
        String string = getBaseContext().getString(R.string.vehicle_number);
        Intrinsics.checkNotNullExpressionValue(string, "mBaseContext.getString(R.string.vehicle_number)");
        tableAdapter = new TableAdapter<>(reportTable, firstHeader, secondHeader, string);

        // load breakdowns for the selected date range
        loadBreakdowns();

        // The observer is tied to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        LiveData breakdowns = ((AccidentBreakdownViewModel) viewModel.getValue()).accidentBreakdowns;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Hides the progress and shows the loaded rows or the error
        final class ResultObserver extends Lambda implements Function1 {
            public ResultObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;
                // Progress is hidden for every result. A result that is neither success nor
                // failure leaves the table unchanged.
                BreakDownOverViewFragment.this.getBaseContext().setProgressVisible(false);
                if (result instanceof Result.Success) {
                    TableAdapter<AccidentBreakdownItem> adapter = BreakDownOverViewFragment.this.tableAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Clearing first makes each successful load replace the rows instead of
                    // appending to them, so a reload never keeps items from the previous range.
                    adapter.clear();
                    adapter.addItems((ArrayList) ((Result.Success) result).data);
                } else if (result instanceof Result.Failure) {
                    ErrorDialogs.showError((Result.Failure) result, BreakDownOverViewFragment.this.getBaseContext());
                }
                return Unit.INSTANCE;
            }
        }
        breakdowns.observe(viewLifecycleOwner, new ObserverWrapper(new ResultObserver()));

        binding.btnDateFilter.setOnClickListener(new ButtonClickListener(this, 4));

        // Highlights the last text cell of a row and wires the row's click handlers
        final class RowBinder extends Lambda implements Function3 {
            public RowBinder() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                // Receives the row position and the row's text and image views. Both lists must be
                // non-empty, because an empty one makes get(size - 1) throw
                // IndexOutOfBoundsException.
                int position = ((Number) o).intValue();
                ArrayList textViews = (ArrayList) o1;
                ArrayList imageViews = (ArrayList) o2;
                TextView view = (TextView) textViews.get(textViews.size() - 1);
                BaseActivity activity = BreakDownOverViewFragment.this.getBaseContext();
                Object lock = ResourceCompat.LOCK;
                // Only the last text cell gets the highlight color and a click handler. The last
                // image gets its own handler with the same position.
                view.setTextColor(ResourceCompat.ColorResolver.getColor(activity, R.color.colorHighlight));
                View lastText = (TextView) textViews.get(textViews.size() - 1);
                lastText.setOnClickListener(new RowClickListener(BreakDownOverViewFragment.this, position));
                View lastImage = (ImageView) imageViews.get(imageViews.size() - 1);
                lastImage.setOnClickListener(new BreakdownImageClickListener(BreakDownOverViewFragment.this, position, 1));
                return Unit.INSTANCE;
            }
        }
        tableAdapter.onRowBoundListener = new RowBinder();

        // Sorts the table by the given column
        final class ColumnSorter extends Lambda implements Function3 {
            public ColumnSorter() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                // Only the first argument, the column index, is used. It picks both the adapter's
                // sort column and the field that BreakDownItemComparator compares.
                int column = ((Number) o).intValue();
                TableAdapter<AccidentBreakdownItem> adapter = BreakDownOverViewFragment.this.tableAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.sortWithComparator(column, new FunctionComparator(new BreakDownItemComparator(column)));
                return Unit.INSTANCE;
            }
        }
        tableAdapter.onHeaderClickListener = new ColumnSorter();
        TableAdapter.RowConsumer[] rowConsumers = {new NoOpItemListener()};
        // Registers one NoOpItemListener as the single added row consumer.
        tableAdapter.rowConsumers.addAll((java.util.List) CollectionUtils.listOf(Arrays.copyOf(rowConsumers, 1)));
    }

    /**
     * Starts an asynchronous fetch in the view model's scope for the current calendars. Rows
     * arrive later through accidentBreakdowns, which initViews observes, so calling this again
     * refreshes the table through the same observer.
     */
    public final void loadBreakdowns() {
        AccidentBreakdownViewModel selection = (AccidentBreakdownViewModel) viewModel.getValue();
        Calendar calFrom = fromCalendar;
        Calendar calTo = toCalendar;
        Objects.requireNonNull(selection);
        Intrinsics.checkNotNullParameter(calFrom, "calFrom");
        Intrinsics.checkNotNullParameter(calTo, "calTo");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selection), null, new GetBreakdownDataCoroutine(selection, calFrom, calTo, null), 3);
        // Progress is turned on here and turned off only by the result observer in initViews, on
        // each posted result.
        getBaseContext().setProgressVisible(true);
    }

    @Override
    public final void onMessageReceived(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TableAdapter<AccidentBreakdownItem> tableAdapter = this.tableAdapter;
        if (tableAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Objects.requireNonNull(tableAdapter);
        // Filters the table rows by the received text through a new TableFilter on the adapter. It
        // throws if initViews has not yet created the adapter.
        new TableAdapter.TableFilter(tableAdapter).filter(text);
    }

    @Override
    public final int getMenuResId() {
        // Reuses the menu_expense resource. configureMenu then hides its add and filter items.
        return R.menu.menu_expense;
    }

    @Override
    public final void configureMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.menu_add);
        findItem.setVisible(false);
        MenuItem findItem2 = menu.findItem(R.id.menu_filter);
        findItem2.setVisible(false);
    }
}
