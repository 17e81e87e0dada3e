/*
 * Drives the home dashboard screen: it binds the home layout, fills the dashboard list, shows the
 * user's status icon and profile image, and toggles a check-in/check-out button. Two view models
 * are built lazily through ViewModelLazy, each from its own store, extras and factory provider
 * objects. DashboardViewModel supplies session values, the checked-in flag and the dashboard data.
 * initViews wires the adapter, the observer and the click listeners, then requests the dashboard.
 * The fragment is also a no-argument function whose invoke refreshes the button and requests the
 * dashboard again.
 */
package com.welratec.dvir.ui.home;

import app.binding.FragmentHomeBinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.DashboardItem;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import dashboard2.DashboardViewModel;

import app.eventloop.Intrinsics;

import app.listeners.ClickDispatcher;

import app.adapter.DashboardAdapter;

import viewmodel.ErrorLog;

import app.home.nav.DashboardStateHandler;
import app.home.nav.HomeItemClickHandler;

import app.main.tasks.InspectionViewModel;

import app.vehicleselect.NoVehicleSelectHolder;

import delivery.ButtonClickListener;

import compat.AppDependencies;

import compat.ResourceCompat;

import kotlin.Unit;

import navigation.NavAction;

public final class HomeFragment extends BaseFragment<FragmentHomeBinding> implements Function0 {
    /**
     * userStatus value tested first in initViews, and it selects ic_available.
     */
    public static final int DEFAULT_STATUS = 0;
    public final DashboardAdapter adapter;
    public DashboardItem dashboardItem;
    public final ViewModelLazy dashboardViewModel$delegate;
    public int pendingCount;
    public final ViewModelLazy secondaryViewModel$delegate;

    public HomeFragment() {
        // Hands the base class the HomeBindingInflater function, which builds FragmentHomeBinding
        // from an inflater, parent and attach flag.
        super(HomeBindingInflater.INSTANCE);
        this.adapter = new DashboardAdapter();
        this.dashboardItem = new DashboardItem();
        final HomeFragment homeFragment = this;
        // Neither view model is created here: ViewModelLazy creates it on the first getValue and
        // then keeps it, using what the three provider lambdas return.
        this.dashboardViewModel$delegate = (ViewModelLazy) ErrorLog.createViewModelLazy(homeFragment, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new HomeViewModelStoreProvider(homeFragment), new HomeCreationExtrasProvider(homeFragment), new HomeFactoryProvider(homeFragment));
        this.secondaryViewModel$delegate = (ViewModelLazy) ErrorLog.createViewModelLazy(homeFragment, Reflection.getOrCreateKotlinClass(InspectionViewModel.class), new HomeSecondViewModelStoreProvider(homeFragment), new HomeSecondCreationExtrasProvider(homeFragment), new HomeSecondFactoryProvider(homeFragment));
    }

    @Override
    public final void initViews() {
        // binding is read and null-checked again before each use, so initViews must run only while
        // the view binding is set.
        FragmentHomeBinding inspBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(inspBinding);
        inspBinding.rvHome.setAdapter(this.adapter);
        // Observation is tied to the view lifecycle owner, and each emitted value reaches
        // DashboardStateHandler through HomeFunctionObserver.
        getDashboardViewModel().getDashboardData().observe(getViewLifecycleOwner(), new HomeFunctionObserver(new DashboardStateHandler(this)));
        updateCheckButton();
        int userStatus = getDashboardViewModel().getUserSession().getInt("userStatus");
        // 1 = not available, 2 = on leave, anything else = available
        int statusRes = userStatus != DEFAULT_STATUS ? userStatus != 1 ? userStatus != 2 ? R.drawable.ic_available : R.drawable.ic_on_leave : R.drawable.ic_not_available : R.drawable.ic_available;
        FragmentHomeBinding hubBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(hubBinding);
        // For example, a stored userStatus of 2 shows ic_on_leave, and 5 shows ic_available.
        hubBinding.imgUserStatus.setImageResource(statusRes);
        inspBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(inspBinding);
        inspBinding.btnCheckInOut.setOnClickListener(new ClickDispatcher(this, 4));
        this.adapter.itemClickListener = new HomeItemClickHandler(this);
        // The dashboard is requested only after the observer above is registered, and the progress
        // indicator is shown right after.
        getDashboardViewModel().getDVIRDashboard();
        showProgressHud();
        hubBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(hubBinding);
        ShapeableImageView shapeableImageView = hubBinding.imgProfile;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imgProfile");
        // The profile image is loaded from the session's integer imageId, converted to a string,
        // together with the stored baseUrl.
        CoroutineLauncher.loadImage(shapeableImageView, String.valueOf(getDashboardViewModel().getUserSession().getInt("imageId")), getDashboardViewModel().getUserSession().getString("baseUrl"));
        hubBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(hubBinding);
        hubBinding.ivVehicleSelect.setOnClickListener(new ButtonClickListener(this, 2));
        // If is_vehicle_allocated is missing or false, a NoVehicleSelectHolder is shown under the
        // child fragment manager with tag NoVehicleAllocated.
        if (!getDashboardViewModel().getUserSession().getBoolean("is_vehicle_allocated", false)) {
            new NoVehicleSelectHolder(new NavigateToVehicleSelection()).show(getChildFragmentManager(), "NoVehicleAllocated");
        }
    }

    /**
     * Callback given to the no-vehicle dialog: invoking it navigates from the dashboard to the
     * vehicle selection screen through this fragment's nav controller.
     */
    public final class NavigateToVehicleSelection extends Lambda implements Function0 {
        public NavigateToVehicleSelection() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CoroutineLauncher.findNavController(HomeFragment.this).navigate(new NavAction(R.id.action_navigation_dashboard_to_vehicleSelectionFragment));
            return Unit.INSTANCE;
        }
    }

    /**
     * The first call creates DashboardViewModel, and later calls return the same instance held by
     * the lazy delegate.
     */
    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel) this.dashboardViewModel$delegate.getValue();
    }

    /**
     * Starts from the check-in text, color and background and replaces all three when the view
     * model reports checked in. The color goes to the profile image stroke, not to the button.
     */
    public final void updateCheckButton() {
        String buttonText = getString(R.string.check_in);
        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.check_in)");
        Object lock = AppDependencies.lock;
        int buttonColor = AppDependencies.ColorResolver.resolveColor(requireContext(), R.color.colorCheckIn);
        ThreadLocal<TypedValue> threadLocal = ResourceCompat.typedValues;
        Drawable buttonBackground = ResourceCompat.Drawables.getDrawable(getResources(), R.drawable.bg_check_in_button, null);
        if (getDashboardViewModel().isCheckedIn()) {
            buttonText = getString(R.string.check_out);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.check_out)");
            buttonColor = AppDependencies.ColorResolver.resolveColor(requireContext(), R.color.colorCheckOut);
            buttonBackground = ResourceCompat.Drawables.getDrawable(getResources(), R.drawable.bg_check_out_button, null);
        }
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(homeBinding);
        homeBinding.btnCheckInOut.setText(buttonText);
        homeBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(homeBinding);
        homeBinding.btnCheckInOut.setBackground(buttonBackground);
        homeBinding = (FragmentHomeBinding) this.binding;
        Intrinsics.checkNotNull(homeBinding);
        homeBinding.imgProfile.setStrokeColor(ColorStateList.valueOf(buttonColor));
    }

    /**
     * Refreshes the button for the current check-in state, then requests the dashboard again, and
     * always returns Unit.
     */
    @Override
    public final Object invoke() {
        updateCheckButton();
        getDashboardViewModel().getDVIRDashboard();
        return Unit.INSTANCE;
    }
}
