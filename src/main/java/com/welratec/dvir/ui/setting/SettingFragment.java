/*
 * Settings screen that fills a RecyclerView with entries chosen from the shared
 * InspectionViewModel's AppConfig and navigates to a destination for the clicked entry. initViews
 * builds the list, starts the vehicle list load when e-lock is available and creates the vehicle
 * picker dialog. It also registers two observers: the profile user name feeds tvUserName, and each
 * vehicleListResult hides the progress hud and is handled as a success or a failure. The e-lock
 * entry opens the picker, and picking a vehicle navigates to the e-lock screen with the matching
 * VehicleList. The vehicles list and objectDialog are shared between the observers, the picker
 * callback and onItemClick, so initViews must run before any of them.
 */
package com.welratec.dvir.ui.setting;

import app.adapter.SettingListAdapter;
import app.adapter.DrawerGroupComparator;
import app.adapter.SingleSelectionAdapter;
import app.base.AttachmentPickerFragment;
import app.base.Result;
import app.binding.FragmentSettingBinding;
import checks.NullChecks;
import app.main.tasks.InspectionViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checkincheckout.DefaultItemPickerDialog;

import collections.CollectionUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AppConfig;
import com.welratec.dvir.model.DrawerItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleList;

import coroutines.CoroutineLauncher;

import delivery.ButtonClickListener;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;


import setting.profile.coroutines.ProfileViewModel;

import kotlin.jvm.internal.Reflection;

import setting.ActionNavigationSettingToELockFragment;
import setting.ELockViewModel;
import setting.GetVehicleListCoroutine;

import text.StringUtils;

import viewmodels.ViewModelLazies;

/**
 * Receives entry clicks from SettingListAdapter through DrawerItemClickListener; its views come
 * from FragmentBindingInflater.
 */
public final class SettingFragment extends BaseFragment<FragmentSettingBinding> implements SettingListAdapter.DrawerItemClickListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Taken from getBaseContext() in initViews, so it is scoped to that host rather than to this
     * fragment; it is read twice for AppConfig.
     */
    public InspectionViewModel mMainActivityViewModel;

    public SettingListAdapter mSettingListAdapter;

    public ProfileViewModel mProfileViewModel;

    /**
     * Lazily creates the ELockViewModel from the store, creation-extras and factory functions,
     * each holding this fragment. The first getValue call builds it, and later calls return the
     * same instance.
     */
    public final ViewModelLazy mViewModel$delegate = (ViewModelLazy) ViewModelLazies.createLazy(this, Reflection.getOrCreateKotlinClass(ELockViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Vehicle picker created in initViews; every read of it throws through throwUninitialized if
     * it is still null.
     */
    public DefaultItemPickerDialog objectDialog;

    /**
     * Holds the last non-empty vehicle list from a Success result; the picker callback looks up
     * the chosen id here.
     */
    public ArrayList<VehicleList> vehicles = new ArrayList<>();

    public SettingFragment() {
        super(FragmentBindingInflater.INSTANCE);
    }

    /**
     * Observer body for the profile userName; the value is set on tvUserName as it arrives.
     */
    public static final void initViews$lambda$2(SettingFragment settingFragment, String str) {
        ((FragmentSettingBinding) settingFragment.binding).tvUserName.setText(str);
    }

    /**
     * Picker selection callback that receives the chosen id and a label; the label is only
     * null-checked. It first resets the dialog's selectedId and its adapter selection to -1, then
     * takes the first vehicle whose id equals i10 and navigates with it. Example: with vehicles
     * whose ids are 7 and 9 and i10 = 9, the second vehicle is passed; if no id matches, the
     * action receives null.
     */
    public static final void initViews$lambda$5$lambda$4(SettingFragment settingFragment, int i10, String str) {
        NullChecks.checkNotNullParameter(str, "<anonymous parameter 1>");
        DefaultItemPickerDialog defaultItemPickerDialog = settingFragment.objectDialog;
        if (defaultItemPickerDialog == null) {
            NullChecks.throwUninitialized("objectDialog");
            throw null;
        }
        defaultItemPickerDialog.selectedId = -1;
        SingleSelectionAdapter adapter = defaultItemPickerDialog.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter.setSelectedPosition(-1);
        NavController navControllerFindNavController = NavHostFragment.Companion.findNavController(settingFragment);
        Iterator<VehicleList> it = settingFragment.vehicles.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (((VehicleList) next2).getVehicleId() == i10) {
                next = next2;
                break;
            }
        }
        navControllerFindNavController.navigate(new ActionNavigationSettingToELockFragment((VehicleList) next));
    }

    /**
     * Success handler. A non-empty list replaces vehicles and becomes one DefaultItem per vehicle,
     * carrying its id and name, set on the picker with -1 as the selection. An empty list leaves
     * vehicles and the picker as they were and shows no_record_found. Example: two vehicles give
     * two picker rows and no toast.
     */
    public static final void initViews$lambda$7(SettingFragment settingFragment, Result.Success success) {
        if (!((Collection) success.data).isEmpty()) {
            Collection collection = (Collection) success.data;
            settingFragment.vehicles.clear();
            settingFragment.vehicles.addAll(collection);
            Iterable<VehicleList> iterable = settingFragment.vehicles;
            ArrayList arrayList = new ArrayList();
            for (VehicleList vehicleList : iterable) {
                arrayList.add(new InspectionFormData.DefaultItem(vehicleList.getVehicleId(), vehicleList.getVehicleName(), null, 0, false, false, null, null, 236, null));
            }
            DefaultItemPickerDialog defaultItemPickerDialog = settingFragment.objectDialog;
            if (defaultItemPickerDialog == null) {
                NullChecks.throwUninitialized("objectDialog");
                throw null;
            }
            defaultItemPickerDialog.setItems(arrayList, -1);
        }
        if (((ArrayList) success.data).isEmpty()) {
            settingFragment.showToast(settingFragment.getString(R.string.no_record_found));
        }
    }

    /**
     * Failure handler: passes the failure and the host activity to ErrorDialogs.showError.
     */
    public static final void initViews$lambda$8(SettingFragment settingFragment, Result.Failure failure) {
        FragmentActivity activityRequireActivity = settingFragment.requireActivity();
        NullChecks.checkNotNullExpression(activityRequireActivity, "requireActivity()");
        ErrorDialogs.showError(failure, activityRequireActivity);
    }

    @Override
    public final void initViews() {
        // ProfileViewModel is scoped to this fragment, unlike the InspectionViewModel below, which
        // comes from getBaseContext().
        this.mProfileViewModel = (ProfileViewModel) new ViewModelProvider(this).get(ProfileViewModel.class);
        ((FragmentSettingBinding) binding).tvAppVersion.setText("v1.36.0");
        ((FragmentSettingBinding) binding).viewProfile.setOnClickListener(new ButtonClickListener(this, 5));
        AttachmentPickerFragment<?> activityBaseContext = getBaseContext();
        this.mMainActivityViewModel = (InspectionViewModel) new ViewModelProvider(activityBaseContext).get(InspectionViewModel.class);
        ((FragmentSettingBinding) binding).rvSetting.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        AttachmentPickerFragment<?> activityBaseContext2 = getBaseContext();
        this.mSettingListAdapter = new SettingListAdapter(activityBaseContext2, this);
        RecyclerView recyclerView = ((FragmentSettingBinding) binding).rvSetting;
        SettingListAdapter drawerAdapter2 = this.mSettingListAdapter;
        if (drawerAdapter2 == null) {
            NullChecks.throwUninitialized("mSettingListAdapter");
            throw null;
        }
        recyclerView.setAdapter(drawerAdapter2);
        InspectionViewModel inspectionViewModel = this.mMainActivityViewModel;
        if (inspectionViewModel == null) {
            NullChecks.throwUninitialized("mMainActivityViewModel");
            throw null;
        }
        // The optional entries depend on AppConfig flags, while maintenanceDetail and both tire
        // logs are always added. Example: with only the inspection and e-lock flags set, the list
        // is 1001, 001110, 000001, 3882, 3883.
        AppConfig appConfig = inspectionViewModel.getAppConfig();
        ArrayList arrayList = new ArrayList();
        if (appConfig.isInspectionScreen()) {
            arrayList.add(new DrawerItem("1001", "addInspectionTag"));
        }
        if (appConfig.isExpenseScreen()) {
            arrayList.add(new DrawerItem("2002", "addExpenseTag"));
        }
        if (appConfig.isIxnoMexScreen()) {
            arrayList.add(new DrawerItem("2765", "ixnoMexTag"));
        }
        arrayList.add(new DrawerItem("001110", "maintenanceDetail"));
        // The e-lock entry is added only under isElockAvailable, the same flag that later gates
        // the vehicle load.
        if (appConfig.isElockAvailable()) {
            arrayList.add(new DrawerItem("000001", "e_lock_screen"));
        }
        arrayList.add(new DrawerItem("3882", "tirePressureLog"));
        arrayList.add(new DrawerItem("3883", "tireDepthLog"));
        SettingListAdapter drawerAdapter22 = this.mSettingListAdapter;
        if (drawerAdapter22 == null) {
            NullChecks.throwUninitialized("mSettingListAdapter");
            throw null;
        }
        // Give each entry its display group; the tire logs also get a section title
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            DrawerItem drawerItem = (DrawerItem) arrayList.get(i);
            String screenId = drawerItem.getScreenId();
            // Entries that match no case, such as 001110, keep group 0; the loop runs from the
            // last index down, and the example list above gets groups 1, 0, 2, 3, 3.
            int groupId = 0;
            if (screenId != null) {
                switch (screenId) {
                    case "1001":
                    case "2002":
                    case "2765":
                    case "4004":
                    case "5005":
                        groupId = 1;
                        break;
                    case "3882":
                    case "3883":
                        // The section title text is read through the adapter's context rather than
                        // the fragment's.
                        drawerItem.setSectionTitle(drawerAdapter22.context.getString(R.string.tire_management));
                        groupId = 3;
                        break;
                    case "000001":
                        groupId = 2;
                        break;
                    default:
                        break;
                }
            }
            drawerItem.setGroupId(groupId);
            arrayList.set(i, drawerItem);
        }
        // Sorting runs only after every item has its group and section title set; the sorted list
        // then replaces drawerItems and notifyDataSetChanged redraws the whole RecyclerView.
        CollectionUtils.sortWith(arrayList, DrawerGroupComparator.INSTANCE);
        drawerAdapter22.drawerItems = arrayList;
        drawerAdapter22.notifyDataSetChanged();
        InspectionViewModel inspectionViewModel2 = this.mMainActivityViewModel;
        if (inspectionViewModel2 == null) {
            NullChecks.throwUninitialized("mMainActivityViewModel");
            throw null;
        }
        // The vehicle list is requested only when e-lock is available; the hud shown here is
        // hidden by the vehicleListResult observer registered below.
        if (inspectionViewModel2.getAppConfig().isElockAvailable()) {
            ELockViewModel mViewModel = (ELockViewModel) this.mViewModel$delegate.getValue();
            Objects.requireNonNull(mViewModel);
            // The coroutine runs in the ViewModel's scope, so it is tied to ELockViewModel's
            // lifetime rather than to this view.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), null, new GetVehicleListCoroutine(mViewModel, null), 3);
            showProgressHud();
        }
        ProfileViewModel profileViewModel = this.mProfileViewModel;
        if (profileViewModel == null) {
            NullChecks.throwUninitialized("mProfileViewModel");
            throw null;
        }
        // Registered with the view lifecycle owner, so updates stop when this fragment's view is
        // destroyed.
        profileViewModel.userName.observe(getViewLifecycleOwner(), new ObserverAdapter(obj -> {
            initViews$lambda$2(this, (String) obj);
            return kotlin.Unit.INSTANCE;
        }));
        FragmentActivity activityRequireActivity = requireActivity();
        NullChecks.checkNotNullExpression(activityRequireActivity, "requireActivity()");
        // The dialog is created before the vehicleListResult observer is registered, because the
        // Success handler and the e-lock click both throw while objectDialog is unset.
        DefaultItemPickerDialog defaultItemPickerDialog = new DefaultItemPickerDialog(activityRequireActivity, R.style.FullScreenDialogFilter, false, null, null, null, 124);
        this.objectDialog = defaultItemPickerDialog;
        String string = getString(R.string.vehicle);
        NullChecks.checkNotNullExpression(string, "getString(R.string.vehicle)");
        defaultItemPickerDialog.setToolbarTitle(string);
        DefaultItemPickerDialog defaultItemPickerDialog2 = this.objectDialog;
        if (defaultItemPickerDialog2 == null) {
            NullChecks.throwUninitialized("objectDialog");
            throw null;
        }
        // Each pick from the dialog arrives as an id Number and a String and is passed to the
        // selection handler.
        defaultItemPickerDialog2.onItemSelected = (Function2) (obj, obj2) -> {
            initViews$lambda$5$lambda$4(this, ((Number) obj).intValue(), (String) obj2);
            return kotlin.Unit.INSTANCE;
        };
        // Any result, including null, hides the hud; only Success and Failure are acted on.
        // Registered against the view lifecycle, like userName.
        final Observer observeObserver = new ObserverAdapter(obj -> {
            Result result = (Result) obj;
            hideProgressHud();
            if (result != null) {
                if (result instanceof Result.Success) {
                    initViews$lambda$7(this, (Result.Success) result);
                } else if (result instanceof Result.Failure) {
                    initViews$lambda$8(this, (Result.Failure) result);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        ((ELockViewModel) this.mViewModel$delegate.getValue()).vehicleListResult.observe(getViewLifecycleOwner(), observeObserver);
    }

    @Override
    public final void onItemClick(DrawerItem drawerItem) {
        // The screen ids are checked in this order with StringUtils.contains, and the first match
        // acts and returns; an id matching none does nothing.
        if (StringUtils.contains(drawerItem.getScreenId(), "1001", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_vehicleInspectionActivity, null, null);
            return;
        }
        if (StringUtils.contains(drawerItem.getScreenId(), "2002", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_expenseOverViewFragment, null, null);
            return;
        }
        if (StringUtils.contains(drawerItem.getScreenId(), "2765", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_ixnoMexFragment, null, null);
            return;
        }
        if (StringUtils.contains(drawerItem.getScreenId(), "001110", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_maintenanceOverview, null, null);
            return;
        }
        if (StringUtils.contains(drawerItem.getScreenId(), "000001", false)) {
            DefaultItemPickerDialog defaultItemPickerDialog = this.objectDialog;
            if (defaultItemPickerDialog == null) {
                NullChecks.throwUninitialized("objectDialog");
                throw null;
            }
            // When no vehicle rows are loaded, as before any Success with data has arrived,
            // tapping the e-lock entry does nothing.
            if (defaultItemPickerDialog.getAdapter().items.isEmpty()) {
                return;
            }
            defaultItemPickerDialog.show();
            return;
        }
        if (StringUtils.contains(drawerItem.getScreenId(), "3882", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_tirePressureOverview, null, null);
        } else if (StringUtils.contains(drawerItem.getScreenId(), "3883", false)) {
            NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_setting_to_tireDepthOverview, null, null);
        }
    }
}
