/*
 * Shows tire pressure logs for a date range in a fixed table, and lets the user filter by vehicle,
 * add a log or edit one. The constructor sets the range from 00:00:00 to 23:59:59, sets up a
 * lazily created TireDataViewModel and registers the launcher for the detail screen. initViews
 * wires the table adapter, the filter dialog and an observer on the view model's log LiveData,
 * then calls loadData. loadData starts a coroutine that fills that LiveData, and the observer
 * hides the progress HUD and puts either the rows or an error into the table. Filter selections
 * and toolbar clicks lead back into loadData or the launcher.
 */
package com.welratec.dvir.ui.tireManagement;

import helpers.CalendarUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.base.Result;
import databinding.FragmentTirePressureOverviewBinding;
import app.adapter.TirePressureLogAdapter;
import app.callback.ActivityResultHandler;
import app.belrovan.sheet.ClickHandler;
import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;
import app.tire.TireDataViewModel;
import app.tire.TirePressureLogCoroutineKt;
import app.tire.TirePressureOverViewFragmentArgs;
import app.util.AppUtils;

import errors.ErrorDialogs;
import coroutines.Coroutines;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.TirePressureLogOverViewItem;
import com.welratec.report.overview.FixTableLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import errors.UnexpectedResultException;

import table.ColumnSpec;

import viewmodel.ViewModelLazies;

import delegates.Lazies;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import core.LazyValue;

/**
 * Implements FilterDialog.SelectionCallback so the filter dialog can report a vehicle choice
 * through onSelected.
 */
public final class TirePressureOverViewFragment extends BaseFragment<FragmentTirePressureOverviewBinding> implements FilterDialog.SelectionCallback {
    public static final int DEFAULT_VALUE = 0;
    public Calendar startCalendar, endCalendar;
    /**
     * Passed to AppUtils.formatDateRange for the title; initViews overwrites it from the fragment
     * arguments when the key is present.
     */
    public int calendarSelection = 1;
    public final ViewModelLazy<TireDataViewModel> viewModel;

    public FilterDialog filterDialog;
    /**
     * Vehicle filter sent with every log load; it stays "0" until onSelected stores the dialog's
     * vehicleIds.
     */
    public String vehicleId = "0";

    /**
     * Null until initViews builds it, so loadData and the observer, which both go through
     * getAdapter, depend on initViews having run first.
     */
    public TirePressureLogAdapter adapter;
    public ActivityResultLauncher<Intent> activityLauncher;
    public TirePressureOverViewFragment(){
        super(TirePressureOverviewBindingInflater.INSTANCE);
        // Start of the range at hour 0, minute 0; the seconds are set to 0 below, giving 00:00:00.
        this.startCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, DEFAULT_VALUE, Calendar.MINUTE, DEFAULT_VALUE);
        // End of the range at 23:59, with the seconds set to 59 below, so logs up to 23:59:59 fall
        // inside the range.
        this.endCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
        this.startCalendar.set(Calendar.SECOND, DEFAULT_VALUE);
        this.endCalendar.set(Calendar.SECOND, 59);
        // View model scoped to this fragment, created on first use
        Function0 ownerProducer = () -> this;
        // The owner is resolved once, under synchronization, and shared by the store, extras and
        // factory suppliers below.
        LazyValue owner = Lazies.synchronizedLazy(() -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.viewModel = (ViewModelLazy<TireDataViewModel>) ViewModelLazies.createLazy(this, Reflection.getOrCreateKotlinClass(TireDataViewModel.class),
                () -> android.support.v4.media.a_2.e(owner, "owner.viewModelStore"),
                () -> creationExtrasOf(owner),
                () -> factoryOf(owner));
        // Registered in the constructor because Android requires activity-result launchers to be
        // registered before the fragment is created; both the add and the edit paths open the
        // detail activity through it.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 7));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public final void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.setClassLoader(TirePressureOverViewFragmentArgs.class.getClassLoader());
            // The key is spelled calenderSelection; when it is missing, the value is 1, the same
            // as the field's default.
            this.calendarSelection = bundle.containsKey("calenderSelection") ? bundle.getInt("calenderSelection") : 1;
        }
        FragmentTirePressureOverviewBinding fragmentTirePressureOverviewBinding = (FragmentTirePressureOverviewBinding) this.binding;
        Objects.requireNonNull(fragmentTirePressureOverviewBinding);
        fragmentTirePressureOverviewBinding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(), this.calendarSelection, this.startCalendar, this.endCalendar));
        FragmentTirePressureOverviewBinding fragmentTirePressureOverviewBinding2 = (FragmentTirePressureOverviewBinding) this.binding;
        Objects.requireNonNull(fragmentTirePressureOverviewBinding2);
        FixTableLayout fixTableLayout = fragmentTirePressureOverviewBinding2.tblTirePressure;
        ArrayList<ColumnSpec> titleItems = TirePressureLogOverViewItem.Companion.getTitleItems(getBaseContext());
        // The body starts empty; rows arrive through setItems when a load finishes.
        ArrayList<ColumnSpec> arrayList = new ArrayList<>();
        String string = getBaseContext().getString(R.string.vehicle_number);
        this.adapter = new TirePressureLogAdapter(fixTableLayout, titleItems, arrayList, string);
        // A row opens its log in the detail screen's edit mode.
        this.adapter.onBodyClickListener = (position, item) -> {
            this.activityLauncher.launch(new Intent(getBaseContext(), TirePressureDetailActivity.class).putExtra("isEditMode", true).putExtra("data", item));
            return kotlin.Unit.INSTANCE;
        };
        Function0 filterOwnerProducer = () -> this;
        LazyValue filterOwner = Lazies.synchronizedLazy(() -> (ViewModelStoreOwner) filterOwnerProducer.invoke());
        // A second view model, scoped to this fragment in the same way as TireDataViewModel,
        // supplies the filter dialog.
        kotlin.Lazy filterViewModel = ViewModelLazies.createLazy(this, Reflection.getOrCreateKotlinClass(FilterDialogViewModel.class),
                () -> android.support.v4.media.a_2.e(filterOwner, "owner.viewModelStore"),
                () -> creationExtrasOf(filterOwner),
                () -> factoryOf(filterOwner));
        ((FilterDialogViewModel) filterViewModel.getValue()).getCompanyData();
        this.filterDialog = new FilterDialog(getBaseContext(), (FilterDialogViewModel) filterViewModel.getValue());
        // Setting this fragment as the callback routes the dialog's selection to onSelected.
        this.filterDialog.callback = this;
        FragmentTirePressureOverviewBinding fragmentTirePressureOverviewBinding3 = (FragmentTirePressureOverviewBinding) this.binding;
        Objects.requireNonNull(fragmentTirePressureOverviewBinding3);
        fragmentTirePressureOverviewBinding3.btnDateFilter.setOnClickListener(new ClickHandler(this, 6));
        LiveData tirePressureLogs = this.viewModel.getValue().tirePressureLogs;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner ties the observer to the view, so it stops
        // receiving results once the view is destroyed; each Success or Failure dismisses the HUD
        // that loadData showed.
        tirePressureLogs.observe(viewLifecycleOwner, new FunctionObserver(obj -> {
            Result result = (Result) obj;
            dismissProgressHud();
            if (result instanceof Result.Success) {
                getAdapter().setItems((ArrayList) ((Result.Success) result).data);
            } else {
                if (!(result instanceof Result.Failure)) {
                    // Any Result that is neither Success nor Failure ends in an exception instead
                    // of leaving the table in an unknown state.
                    throw new UnexpectedResultException(2);
                }
                ErrorDialogs.showError((Result.Failure) result, getBaseContext());
                // After a failure the table is set to an empty list, so it shows no rows for the
                // requested range.
                getAdapter().setItems(new ArrayList<>());
            }
            getBaseContext().onLoadFinished();
            return kotlin.Unit.INSTANCE;
        }));
        // Loading starts only after the observer is registered, so the first result reaches the
        // table.
        loadData();
    }

    // Creation extras of the resolved owner, or empty extras when it has none
    private static CreationExtras creationExtrasOf(LazyValue owner) {
        ViewModelStoreOwner storeOwner = ViewModelLazies.ownerOf(owner);
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factory;
        // Only owners implementing HasDefaultViewModelProviderFactory can supply extras; an
        // androidx Fragment implements it, so this fragment's default extras are used here.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    // Factory of the resolved owner, falling back to this fragment's default factory
    private ViewModelProvider.Factory factoryOf(LazyValue owner) {
        ViewModelStoreOwner storeOwner = ViewModelLazies.ownerOf(owner);
        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Falls back to the fragment's own factory when the owner lacks the interface or returns a
        // null factory from it.
        if (factory == null || (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }

    public final void loadData() {
        // Old rows are cleared first, so results from the previous range are not shown while the
        // new one loads.
        getAdapter().clearItems();
        long timeInMillis = this.startCalendar.getTimeInMillis();
        long timeInMillis2 = this.endCalendar.getTimeInMillis();
        TireDataViewModel value = this.viewModel.getValue();
        String str = this.vehicleId;
        Objects.requireNonNull(value);
        // The range is sent as epoch milliseconds read from the calendars at call time, for
        // example 00:00:00 to 23:59:59 of one day; the coroutine runs in the view model's scope
        // and delivers its result through tirePressureLogs.
        Coroutines.launch(ViewModelKt.getViewModelScope(value), null, (scope, continuation) -> TirePressureLogCoroutineKt.loadTirePressureLogsCoroutine(value, str, timeInMillis, timeInMillis2, continuation), 3);
        // The HUD shown here is dismissed only by the observer, once a Success or Failure arrives.
        showProgressHud();
    }

    // Handles clicks on the toolbar menu items
    @Override
    public final void onProgressUpdate(int i) {
        // Menu ids other than menu_add and menu_filter fall through with no action.
        if (i != R.id.menu_add) {
            if (i == R.id.menu_filter) {
                FilterDialog filterDialog = this.filterDialog;
                filterDialog.show();
                return;
            }
            return;
        }
        // Adding opens the detail screen with isEditMode false and no data extra, unlike the row
        // click, which passes the item.
        Intent intent = new Intent(getBaseContext(), TirePressureDetailActivity.class);
        intent.putExtra("isEditMode", false);
        this.activityLauncher.launch(intent);
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_tire_management;
    }

    public final TirePressureLogAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void onSelected(String source, String branchIds, String vehicleIds) {
        // The new ids replace the previous filter before the reload, so loadData sends them; the
        // options menu is invalidated so the toolbar is rebuilt.
        this.vehicleId = vehicleIds;
        getBaseContext().invalidateOptionsMenu();
        loadData();
    }


}
