/*
 * Screen that lists tire depth logs in a table for one vehicle filter and a date range. The
 * constructor sets the range to today, prepares the lazy TireDataViewModel and registers the
 * result launcher. initViews reads the arguments, builds the table and the filter dialog, observes
 * tireDepthLogs and calls loadLogs. loadLogs clears the table, shows a progress indicator and
 * launches the fetch; the observer hides the indicator and fills the table or shows the error. A
 * selection in the filter dialog replaces vehicleId and reloads.
 */
package com.welratec.dvir.ui.tireManagement;

import helpers.CalendarUtils;

import app.binding.FragmentTireDepthOverviewBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import coroutines.CoroutineLauncher;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.TireDepthLogOverViewItem;

import app.belrovan.clicks.ActivationKeyConfirmListener;

import app.util.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import app.eventloop.Intrinsics;

import app.adapter.TireDepthTable;

import app.tire.TireDataViewModel;
import app.tire.TireDepthLogCoroutine;
import app.tire.TireDepthOverViewFragmentArgs;

import kotlin.Lazy;
import kotlin.Unit;

import app.base.Result;

import v.s_2;

import viewmodel.ErrorLog;

import errors.ErrorDialogs;

import app.camera2.CommonUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function1;

public final class TireDepthOverViewFragment extends BaseFragment<FragmentTireDepthOverviewBinding> implements FilterDialog.SelectionCallback {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Its owner, store, extras and factory getters all read one ownerLazy, which resolves to this
     * fragment.
     */
    public final ViewModelLazy tireDataViewModelLazy;
    public Calendar startCalendar;
    public Calendar endCalendar;
    /**
     * Sent with each log request; onSelected replaces it with the dialog's vehicle ids string.
     */
    public String vehicleId = "0";
    /**
     * Defaults to 1; the "calenderSelection" argument can override it before the title is
     * formatted.
     */
    public int calenderSelection = 1;
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Assigned in initViews; read through getAdapter, which throws if initViews has not run yet.
     */
    public TireDepthTable adapter;
    public FilterDialog filterDialog;

    public TireDepthOverViewFragment() {
        super(ViewBindingInflater.INSTANCE);
        // End of the current day, 23:59:59
        final Calendar endOfDay = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endCalendar = endOfDay;
        // Start of the current day, 00:00:00
        final Calendar startOfDay = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startCalendar = startOfDay;
        // The chain FragmentSupplierAlt then StoreOwnerSupplierAlt yields this fragment itself as
        // the view model owner.
        Lazy ownerLazy = CommonUtils.newLazyWithMode(new StoreOwnerSupplierAlt(new FragmentSupplierAlt(this)));
        tireDataViewModelLazy = (ViewModelLazy) ErrorLog.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TireDataViewModel.class), new ViewModelStoreGetterAlt(ownerLazy), new CreationExtrasGetterAlt(ownerLazy), new ViewModelFactoryGetterAlt(this, ownerLazy));
        // Registered in the constructor because AndroidX requires registerForActivityResult before
        // the fragment is created; a later call throws IllegalStateException.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new s_2(this, 9));
    }

    @Override
    public final void initViews() {
        final Bundle extras = getArguments();
        if (extras != null) {
            extras.setClassLoader(TireDepthOverViewFragmentArgs.class.getClassLoader());
            // A missing key falls back to 1, the same value as the field's initial setting.
            calenderSelection = extras.containsKey("calenderSelection") ? extras.getInt("calenderSelection") : 1;
        }
        binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(),
                calenderSelection,
                startCalendar,
                endCalendar));

        // The table starts with title columns and an empty row list; rows arrive later through
        // setData.
        adapter = new TireDepthTable(binding.tblTireDepth, TireDepthLogOverViewItem.Companion.getTitleItems(getBaseContext()), new ArrayList<>(), getBaseContext().getString(R.string.vehicle_number));
        // A row opens its log in the detail screen's edit mode.
        adapter.onBodyClickListener = (position, item) -> {
            // Edit mode sends the clicked item under "data"; the add menu action sends isEditMode
            // false and no item.
            resultLauncher.launch(new Intent(getBaseContext(), TireDepthDetailActivity.class).putExtra("isEditMode", true).putExtra("data", item));
            return Unit.INSTANCE;
        };
        // This second owner chain also resolves to this fragment, so FilterDialogViewModel lives
        // in the fragment's store.
        Lazy ownerLazy = CommonUtils.newLazyWithMode(new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)));
        Lazy lazy = ErrorLog.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilterDialogViewModel.class), new ViewModelStoreGetterAlt(ownerLazy), new CreationExtrasGetterAlt(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
        ((FilterDialogViewModel) lazy.getValue()).getCompanyData();
        filterDialog = new FilterDialog(getBaseContext(), (FilterDialogViewModel) lazy.getValue());
        filterDialog.callback = this;
        binding.btnDateFilter.setOnClickListener(new ActivationKeyConfirmListener(this, 6));
        ((TireDataViewModel) tireDataViewModelLazy.getValue()).tireDepthLogs.observe(getViewLifecycleOwner(), new FunctionObserver(new RetrieveInformationDialog()));
        loadLogs();
    }

    // Clears the table and requests the tire depth logs for the selected vehicle and date range
    public final void loadLogs() {
        getAdapter().clear();
        // Both bounds are epoch milliseconds. Unchanged calendars give today's 00:00:00 start and
        // 23:59:59 end.
        final long fromDate = startCalendar.getTimeInMillis();
        final long toDate = endCalendar.getTimeInMillis();
        final TireDataViewModel viewModel = (TireDataViewModel) tireDataViewModelLazy.getValue();
        // Runs in the view model's scope, which is cancelled when that view model is cleared, not
        // when this view is destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new TireDepthLogCoroutine(viewModel, vehicleId, fromDate, toDate, null), 3);
        // Every tireDepthLogs emission dismisses this indicator, whatever the result type.
        showProgressHud();
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_tire_management;
    }

    @Override
    public final void onProgressUpdate(final int itemId) {
        // Any id other than add or filter is ignored.
        if (itemId == R.id.menu_add) {
            Intent intent = new Intent(getBaseContext(), TireDepthDetailActivity.class);
            intent.putExtra("isEditMode", false);
            resultLauncher.launch(intent);
        } else if (itemId == R.id.menu_filter) {
            filterDialog.show();
        }
    }

    @Override
    public final void onSelected(String groupId, String branchIds, String vehicleIds) {
        // Only the vehicle ids are kept; groupId and branchIds are not used here.
        this.vehicleId = vehicleIds;
        getBaseContext().invalidateOptionsMenu();
        loadLogs();
    }

    public final TireDepthTable getAdapter() {
        TireDepthTable adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return adapter;
    }

    final class RetrieveInformationDialog extends Lambda implements Function1 {

        RetrieveInformationDialog() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            TireDepthOverViewFragment.this.dismissProgressHud();
            // Success replaces the rows with its data list. Failure empties the table and shows
            // the error. Any other value only dismisses the indicator.
            if (obj instanceof Result.Success) {
                getAdapter().setData((ArrayList) ((Result.Success) obj).data);
            } else if (obj instanceof Result.Failure) {
                getAdapter().setData(new ArrayList<>());
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                ErrorDialogs.showError((Result.Failure) obj, getBaseContext());
            }
            return Unit.INSTANCE;
        }
    }

}
