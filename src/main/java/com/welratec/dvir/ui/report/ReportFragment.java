/*
 * Lists report entries and navigates to the chosen summary screen. initViews fills a DrawerAdapter
 * with three or four DrawerItems, adding the inspection entry only when the app configuration
 * enables it. It then marks the items as one titled group and sorts them. onDrawerItemClick maps
 * the item's screen ID to a navigation action. The InspectionViewModel is resolved lazily through
 * the three producer classes, and choosing the inspection entry first stores today's date range in
 * it.
 */
package com.welratec.dvir.ui.report;

import app.adapter.DrawerAdapter;
import app.binding.RecyclerBinding2;
import app.main.tasks.InspectionViewModel;

import helpers.CalendarUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AppConfig;
import com.welratec.dvir.model.DrawerItem;
import com.welratec.dvir.model.InspectionSaveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sorting.DrawerItemComparator;

import java.util.ArrayList;
import java.util.Calendar;

public final class ReportFragment extends BaseFragment<RecyclerBinding2> implements DrawerAdapter.DrawerItemClickListener {
    /**
     * Producers go in the order store, extras, factory, which is createViewModelLazy's parameter
     * order. Nothing is resolved until getValue is first called in initViews or in a click.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(InspectionViewModel.class),
            new StoreProvider(this),
            new ExtrasProvider(this),
            new FactoryProvider(this));

    public DrawerAdapter adapter;

    public ReportFragment() {
        super(ReportBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // The adapter's context is read again below to fetch the section title string.
        adapter = new DrawerAdapter(getBaseContext(), this);

        ViewBinding layoutBinding = this.binding;
        // binding is nullable here; checkNotNull throws a NullPointerException if it has not been
        // set.
        Intrinsics.checkNotNull(layoutBinding);
        RecyclerView recyclerView = ((RecyclerBinding2) layoutBinding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        ViewBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        ((RecyclerBinding2) adapterBinding).recyclerView.setAdapter(adapter);

        AppConfig appConfig = ((InspectionViewModel) viewModel.getValue()).getAppConfig();

        ArrayList<DrawerItem> alDrawerData = new ArrayList<>();
        // With the inspection screen disabled the list holds three items, otherwise four; the
        // inspection entry is added first either way, before sorting.
        if (appConfig.isInspectionScreen()) {
            alDrawerData.add(new DrawerItem("3003", "inspectionSummaryTag"));
        }
        alDrawerData.add(new DrawerItem("4004", "accidentSummaryTag"));
        alDrawerData.add(new DrawerItem("5005", "breakdownSummaryTag"));
        alDrawerData.add(new DrawerItem("6006", "MaintenanceHistoryTag"));
        // Loop through each drawer item and set the group based on the screen.
        for (int i = alDrawerData.size() - 1; i >= 0; --i) {
            // Every ID added above matches one of the four cases, so each item gets the app name
            // as section title and group 1. The null and default branches give group 0 only to
            // other IDs.
            DrawerItem drawerItem = alDrawerData.get(i);
            String screenId = drawerItem.getScreenId();
            if (screenId == null) {
                drawerItem.setGroupId(0);
            } else {
                switch (screenId) {
                    case "3003":
                    case "4004":
                    case "5005":
                    case "6006":
                        drawerItem.setSectionTitle(adapter.context.getString(R.string.app_name));
                        drawerItem.setGroupId(1);
                        break;
                    default:
                        drawerItem.setGroupId(0);
                        break;
                }
            }
            // This writes back the same object it read, so the list changes only in the fields
            // just set.
            alDrawerData.set(i, drawerItem);
        }

        // Sorting runs after grouping, so the comparator sees the final group IDs and section
        // titles.
        CollectionsKt.sortWith(alDrawerData, DrawerItemComparator.INSTANCE);
        adapter.drawerData = alDrawerData;
        // Replacing the field triggers no update by itself, so notifyDataSetChanged is needed for
        // the list to redraw every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDrawerItemClick(DrawerItem drawerItem) {
        String screenId = drawerItem.getScreenId();
        // i stays 0 unless the screen ID matches a branch, which replaces it with that entry's
        // navigation action.
        int i = 0;
        if (Intrinsics.areEqual(screenId, "3003")) {
            // The date range is stored before navigating, so it is already set when the inspection
            // summary destination opens.
            MutableLiveData<InspectionSaveData> inspectionSaveData =
                    ((InspectionViewModel) viewModel.getValue()).inspectionSaveData;
            // Today from 00:00:00 to 23:59:59
            Calendar startCalendar = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            inspectionSaveData.setValue(new InspectionSaveData(1, startCalendar, endCalendar));
            i = com.dvir.vipdriver.R.id.action_navigation_report_to_inspectionSummaryFragment;
        } else if (Intrinsics.areEqual(screenId, "4004")) {
            i = com.dvir.vipdriver.R.id.action_navigation_report_to_accidentSummaryFragment;
        } else if (Intrinsics.areEqual(screenId, "5005")) {
            i = com.dvir.vipdriver.R.id.action_navigation_report_to_breakdownSummaryFragment;
        } else if (Intrinsics.areEqual(screenId, "6006")) {
            i = com.dvir.vipdriver.R.id.action_navigation_report_to_maintenanceFragment;
        }
        // One navigation call serves every branch; only the action ID differs.
        NavHostFragment.Companion.findNavController(this).navigate(i, null, null);
    }
}
