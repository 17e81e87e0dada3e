/*
 * Shows a table of trips for one vehicle and date range and reloads it when the vehicle filter
 * changes. The constructor sets default time bounds and wires two lazily created view models, one
 * for trips and one for the vehicle filter, each scoped to this fragment. initViews reads the
 * arguments, builds the table adapter and filter dialog, starts observing trip results and then
 * calls loadTrips. loadTrips clears the table, launches the fetch coroutine and shows the progress
 * HUD, and the observer hides the HUD and then either fills the table or shows an error.
 * vehicleId, calendarFrom and calendarTo are the state every fetch reads.
 */
package com.welratec.dvir.ui.ixnomex;

import helpers.CalendarUtils;

import util.CollectionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.IxnoMexTable;
import binding.FragmentTripClassificationBinding;
import callback.ActivityCallback;
import app.base.Result;
import app.network.AppDependencyProvider;
import app.network.DependencyProvider;
import app.launch.FragmentCallback;
import app.table.TableAdapter;
import app.filter.FilterDialogViewModel;
import app.filter.VehicleFilterDialog;
import app.ui.ClickDispatcher;

import errors.ErrorDialogs;

import coroutines.CoroutineLauncher;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.IxnoMexItem;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.AppUtils;

import filter.ChoiceFilterAdapter;

import kotlin.jvm.internal.Reflection;

import kotlincore.LazyValue;

import lazies.LazyFactory;

import ixnomex.AddTripStatusViewModel;
import ixnomex.GetIxnoMexCoroutine;
import ixnomex.IxnoMexArgs;

import viewmodel.ErrorLog;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Listens both to the vehicle filter dialog and to edit clicks from the table. initViews must run
 * before getAdapter, loadTrips or the filter and search callbacks, because adapter and
 * filterDialog are assigned only there.
 */
public final class IxnoMexFragment
        extends BaseFragment<FragmentTripClassificationBinding>
        implements VehicleFilterDialog.OnSelectionListener,
        IxnoMexTable.ClassificationListener {

    /**
     * Stays 1 when no arguments are supplied. A value of 10 makes initViews use the range from
     * CollectionUtils.getCalendars, and the value is also passed to the date-range formatter.
     */
    public int viewType = 1;
    /**
     * 0 means no vehicle has been chosen. initViews may replace it with the default_vehicle_id
     * preference, and onSelected overwrites it with the picked ID.
     */
    public int vehicleId;
    /**
     * Start bound of the fetched range, passed with calendarTo to both the fetch coroutine and the
     * title formatter.
     */
    public Calendar calendarFrom;
    public Calendar calendarTo;
    public IxnoMexTable adapter;

    public IxnoMexFragment() {
        super(BindingInflater.INSTANCE);
        // The upper bound gets 23:59:59 and the lower bound gets 00:00:00, so by default the range
        // spans the full clock day.
        Calendar endCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        calendarTo = endCalendar;
        Calendar startCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        calendarFrom = startCalendar;

        FragmentProvider tripFragmentProvider = new FragmentProvider(this);
        // The store, extras and factory functions share one owner lazy, so all three resolve the
        // same owner, which is this fragment through FragmentProvider.
        LazyValue tripOwner = LazyFactory.create(new StoreOwnerProvider(tripFragmentProvider));
        tripViewModel = (ViewModelLazy) ErrorLog.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AddTripStatusViewModel.class),
                new ViewModelStoreProvider(tripOwner), new CreationExtrasProvider(tripOwner),
                new ViewModelFactoryProvider(this, tripOwner));

        FragmentProvider2 filterFragmentProvider = new FragmentProvider2(this);
        // A separate owner lazy and separate provider classes give the filter view model the same
        // wiring as the trip model.
        LazyValue filterOwner = LazyFactory.create(new StoreOwnerProvider2(filterFragmentProvider));
        filterViewModel = (ViewModelLazy) ErrorLog.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FilterDialogViewModel.class),
                new ViewModelStoreProvider2(filterOwner), new CreationExtrasProvider2(filterOwner),
                new ViewModelFactoryProvider2(this, filterOwner));
    }

    public final ViewModelLazy tripViewModel;

    public final ViewModelLazy filterViewModel;

    public VehicleFilterDialog filterDialog;

    /**
     * Both launchers are registered in field initializers, which meets the rule that
     * registerForActivityResult is called before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> editTripLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 9));

    public final ActivityResultLauncher<Intent> addTripLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityCallback(this, 9));

    @Override
    public final void initViews() {
        Bundle arg;
        // Without arguments, viewType stays 1, vehicleId stays 0 and the preference fallback below
        // is skipped.
        if ((arg = getArguments()) != null) {
            viewType = IxnoMexArgs.parser.parse(arg).viewType;
            vehicleId = IxnoMexArgs.parser.parse(arg).vehicleId;
            if (vehicleId == 0) {
                // The shared dependency provider is created on first use if nothing has set it
                // yet.
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = new AppDependencyProvider();
                }
                DependencyProvider provider = AppDependencyProvider.instance;
                // Falls back to the stored default vehicle. If that key is absent, vehicleId stays
                // 0.
                vehicleId = provider.getPreferences().getInt("default_vehicle_id", 0);
            }
            if (viewType == 10) {
                // Only viewType 10 replaces the default bounds. The returned list must hold at
                // least two calendars: the first is taken as the start and the second as the end.
                ArrayList<Calendar> calenders =
                        CollectionUtils.getCalendars(viewType);
                Calendar from = calenders.get(0);
                calendarFrom = from;
                Calendar to = calenders.get(1);
                calendarTo = to;
            }
        }

        binding.tvDateFilterTitle
                .setText(AppUtils.formatDateRange(getBaseContext(), viewType, calendarFrom, calendarTo));

        // The table starts with no rows and reports edit clicks back to this fragment through
        // onEditClick.
        adapter = new IxnoMexTable(binding.tblExpense,
                IxnoMexItem.Companion.getTitleItems(getBaseContext()), new ArrayList<>(),
                getBaseContext().getString(R.string.trip_no), this);

        ((FilterDialogViewModel) filterViewModel.getValue()).getVehicleData("0");
        // The dialog shares the filter view model whose vehicle data was just requested, and it
        // reports choices to onSelected through the listener set next.
        filterDialog = new VehicleFilterDialog(getBaseContext(),
                (FilterDialogViewModel) filterViewModel.getValue());
        filterDialog.listener = this;
        // Preselect the current vehicle in the filter list
        ChoiceFilterAdapter choiceAdapter = filterDialog.adapter;
        choiceAdapter.selectedId = vehicleId;
        choiceAdapter.notifyDataSetChanged();
        binding.btnDateFilter.setOnClickListener(new ClickDispatcher(this, 11));

        ((AddTripStatusViewModel) tripViewModel.getValue()).tripLiveData
                .observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(result -> {
                    // Runs first for every delivered result, ending the progress HUD that
                    // loadTrips showed.
                    dismissProgressHud();
                    // Results that are neither Success nor Failure only hide the HUD.
                    if (result instanceof Result.Success) {
                        // addData appends, so the table is cleared first or rows from an earlier
                        // vehicle, range or redelivered result would remain.
                        getAdapter().clear();
                        getAdapter().addData((ArrayList) ((Result.Success<?>) result).data);
                    } else if (result instanceof Result.Failure) {
                        ErrorDialogs.showError((Result.Failure) result, getBaseContext());
                    }
                    return kotlin.Unit.INSTANCE;
                }));

        // The observer is registered before the first load, so the first delivered result reaches
        // the table.
        loadTrips();
    }

    public final void loadTrips() {
        // Clearing here empties the table while the new fetch is still pending.
        getAdapter().clear();
        AddTripStatusViewModel viewModel = (AddTripStatusViewModel) tripViewModel.getValue();
        // Context and start mode are left at their defaults (mask 3)
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                new GetIxnoMexCoroutine(viewModel, vehicleId, calendarFrom, calendarTo, null), 3);
        showProgressHud();
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_expense;
    }

    @Override
    public final void configureMenu(Menu menu) {
        // Only the add item of menu_expense is hidden. The filter item stays visible and is
        // handled by onProgressUpdate.
        menu.findItem(R.id.menu_add).setVisible(false);
    }

    @Override
    public final void onProgressUpdate(int menuItemId) {
        if (menuItemId == R.id.menu_filter) {
            // filterDialog is set only by initViews, so this must not run before it.
            filterDialog.show();
        }
    }

    @Override
    public final void onSelected(String name, String label, String vehicleIds) {
        // vehicleIds must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException. For example, "42" sets vehicleId to 42 before the reload.
        vehicleId = Integer.parseInt(vehicleIds);
        // The options menu is rebuilt before the trips for the new vehicle are fetched.
        getBaseContext().invalidateOptionsMenu();
        loadTrips();
    }

    @Override
    public final void onEditClick(IxnoMexItem ixnoMex) {
        // The item travels as the "data" extra, and the result returns through addTripLauncher's
        // callback, which reloads the list.
        addTripLauncher.launch(new Intent(requireActivity(), AddTripStatusActivity.class)
                .putExtra("data", ixnoMex));
    }

    public final IxnoMexTable getAdapter() {
        return adapter;
    }

    @Override
    public final void onMessageReceived(String text) {
        // Each received text builds a new SearchFilter over the current adapter and applies it
        // with that text.
        new TableAdapter.SearchFilter(getAdapter()).filter(text);
    }
}
