/*
 * Runs the dashboard screen: a map fragment whose view comes from BindingInflater, whose buttons
 * get listeners in initViews and whose view-model results are observed from onMapLoaded. The
 * constructor sets up three lazily resolved view models, DashboardViewModel and
 * InspectionViewModel through the Activity and Fragment providers and MessagingViewModel with this
 * fragment as owner through FragmentProvider and OwnerProvider, and registers three result
 * launchers. The trip, badge and menu fields are public, and each listener and observer object is
 * given this fragment; updateTripButton, updateWorkLogButton and updateBadge redraw the buttons
 * and the message badge from that state.
 */
package com.welratec.dvir.ui.dashboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.VehicleMapFragment;
import app.base.ViewClickHandler;

import app.binding.DashboardBinding;

import callback.ResultCallback;
import app.callback.TaskCallback;

import ci.f_2;

import app.listeners.ClickDispatcher;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.r_2;
import com.welratec.dvir.model.VehicleItem;

import app.common.LocationFetcher;

import dashboard2.DashboardClickListener;
import dashboard2.DashboardViewModel;
import dashboard2.DispatchClickListener;
import dashboard2.LocationUpdateListener;
import dashboard2.TripDetailObserver;
import dashboard2.TripIdObserver;
import dashboard2.TripStartDialogAction;
import dashboard2.TripStartObserver;
import dashboard2.TripTypeRadioAction;
import dashboard2.UnreadCountAction;
import dashboard2.VehicleUpdateObserver;
import dashboard2.WorkLogDialogAction;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import app.launch.FragmentCallback;

import messaging.viewmodel.MessagingViewModel;
import messaging.viewmodel.UnreadMessageCountCoroutine;

import app.eventloop.c0_2;

import app.main.tasks.InspectionViewModel;

import app.ui.ActionClickListener;
import app.ui.DialogClickListener;

import widget.ItemClickListener;

public final class DashboardFragment extends VehicleMapFragment<DashboardBinding> implements Function0 {
    public static final int DEFAULT_FLAG;
    public int assignedVehicleId;
    public int tripType;
    /**
     * Unread message count for the menu badge; only values above zero make the badge visible.
     */
    public int badgeCount;
    /** Whether a trip is running; tripId is that trip. */
    public boolean tripState;
    public int tripId;
    public boolean isCheckedOut;

    public AlertDialog dialog;

    public RadioGroup radioGroup;

    public AppCompatTextView headerText;
    public Object dvirResult;
    public LocationFetcher tracker;
    public Location lastLocation;
    public VehicleItem vehicle;
    public MenuItem messageMenuItem;

    public String searchQuery;

    /**
     * Lazy holders filled in the constructor; getValue resolves the view model, and callers cast
     * it to the type each holder was built for.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy tripViewModel$delegate;
    public final ViewModelLazy mapViewModel$delegate;
    public final ActivityResultLauncher<Intent> dvirLauncher1;

    public final ActivityResultLauncher<IntentSenderRequest> settingsLauncher;

    public final ActivityResultLauncher<String> permissionLauncher;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final int getContainerId() {
        return R.id.mapContainer;
    }

    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        // Without this the fragment's onCreateOptionsMenu is not called, so the message icon would
        // never appear.
        setHasOptionsMenu(true);
        // Cleared on every view setup, so no result carries over from an earlier view.
        this.dvirResult = null;

        initMap();

        // Each button gets a listener object built with this fragment and an int; binding is
        // reread and checked before every assignment.
        DashboardBinding binding1 = (DashboardBinding) this.binding;
        c0_2.c(binding1);
        binding1.btnInspection.setOnClickListener(new DispatchClickListener(this, 0));

        DashboardBinding binding2 = (DashboardBinding) this.binding;
        c0_2.c(binding2);
        binding2.btnExpense.setOnClickListener(new ViewClickHandler(this, 3));

        DashboardBinding binding3 = (DashboardBinding) this.binding;
        c0_2.c(binding3);
        binding3.btnLocation.setOnClickListener(new app.listeners.ViewClickHandler(this, 1));

        DashboardBinding binding4 = (DashboardBinding) this.binding;
        c0_2.c(binding4);
        binding4.btnLocation.setOnClickListener(new DashboardClickListener(this, 1));

        DashboardBinding binding5 = (DashboardBinding) this.binding;
        c0_2.c(binding5);
        binding5.btnFindNearBy.setOnClickListener(new ClickDispatcher(this, 2));

        DashboardBinding binding6 = (DashboardBinding) this.binding;
        c0_2.c(binding6);
        binding6.btnStartTrip.setOnClickListener(new DialogClickListener(this, 3));

        DashboardBinding binding7 = (DashboardBinding) this.binding;
        c0_2.c(binding7);
        binding7.btnVehicleMode.setOnClickListener(new app.ui.ClickDispatcher(this, 2));

        DashboardBinding binding8 = (DashboardBinding) this.binding;
        c0_2.c(binding8);
        binding8.btnELock.setOnClickListener(new ActionClickListener(this, 2));

        DashboardBinding binding9 = (DashboardBinding) this.binding;
        c0_2.c(binding9);
        binding9.btnWorkLogOnOff.setOnClickListener(new ItemClickListener(this, 2));

        DashboardBinding binding10 = (DashboardBinding) this.binding;
        c0_2.c(binding10);
        binding10.btnDocument.setOnClickListener(new r_2(this, 1));

        // The device's position for the work log: LocationUpdateListener keeps each fix in
        // lastLocation; the permission's result (TaskCallback 5) starts the fetch.
        this.tracker = new LocationFetcher(requireActivity(), new LocationUpdateListener(this, location -> kotlin.Unit.INSTANCE));
        // Asked on each view setup; when the permission is already held, the launcher still
        // reports a result to TaskCallback.
        this.permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The unread count is asked each time the tab shows, so it is current after the chat was read. */
    @Override
    public void onResume() {
        super.onResume();
        MessagingViewModel mapViewModel = (MessagingViewModel) this.mapViewModel$delegate.getValue();
        Objects.requireNonNull(mapViewModel);
        // The request runs in MessagingViewModel's viewModelScope, which is tied to the view model
        // rather than to this view.
        f_2.q(ViewModelKt.getViewModelScope(mapViewModel), null, new UnreadMessageCountCoroutine(mapViewModel, null), 3);
    }

    @Override
    public final void onMapLoaded() {
        this.getDashboardViewModel().getDVIRDashboard();
        this.showProgressHud();

        // Each result stream goes to an observer object given this fragment, wrapped in
        // ObserverWrapper; tying them to the view lifecycle owner holds delivery until the view is
        // started and removes them when it is destroyed.
        this.getDashboardViewModel().getDashboardData().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new VehicleUpdateObserver(this)));
        this.getDashboardViewModel().getTripIdResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new TripIdObserver(this)));
        this.getDashboardViewModel().getLastIdResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new TripStartObserver(this)));
        this.getDashboardViewModel().getIxnoMexResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new TripDetailObserver(this)));
        this.getDashboardViewModel().getInspectionFormsResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new TripStartDialogAction(this)));
        this.getDashboardViewModel().getDefaultInspectionFormsResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new TripTypeRadioAction(this)));
        this.getDashboardViewModel().getWorkLogResult().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new WorkLogDialogAction(this)));

        //  Observe information from Messaging ViewModel
        ((MessagingViewModel) this.mapViewModel$delegate.getValue()).unreadCount.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new UnreadCountAction(this)));
    }

    public final void navigateTo(LatLng destination) {
        String format = String.format(Locale.ENGLISH, "geo:0,0?q=", Arrays.copyOf(new Object[0], 0));
        c0_2.e(format, "format(locale, format, *args)");
        // Locale.ENGLISH keeps a dot as decimal separator on any device; for (12.5, 77.25) %f
        // prints six decimals and Uri.encode escapes the @ and comma, giving
        // geo:0,0?q=Source%4012.500000%2C77.250000.
        String google_address = String.format(Locale.ENGLISH, "%s@%f,%f", Arrays.copyOf(new Object[]{"Source", destination.latitude, destination.longitude}, 3));
        c0_2.e(google_address, "format(format, *args)");
        StringBuilder sb2 = new StringBuilder(format + Uri.encode(google_address, "UTF-8"));

        // Prefer a Google Maps directions URL when a Maps app is installed
        boolean isAppInstalled = true;
        // getApplicationInfo throws NameNotFoundException for a package that is not installed,
        // which is how each check gets its answer.
        try {
            getBaseContext().getPackageManager()
                    .getApplicationInfo("com.google.android.apps.maps", 0);
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        // If full Maps or Maps Lite is found, the geo URI is replaced by the daddr text with
        // latitude, a comma and longitude appended, e.g. 12.5,77.25; with neither, the geo URI
        // stays and any app handling it can be picked.
        if (!isAppInstalled) {
            boolean isAppInstalled1 = true;
            try {
                getBaseContext().getPackageManager()
                        .getApplicationInfo("com.google.android.apps.mapslite", 0);
            } catch (PackageManager.NameNotFoundException e) {
                isAppInstalled1 = false;
            }

            if (isAppInstalled1) {
                sb2 = android.support.v4.media.a_2.f("http://maps.google.com/maps?daddr=");
                sb2.append(destination.latitude);
                sb2.append(',');
                sb2.append(destination.longitude);
            }
        } else {
            sb2 = android.support.v4.media.a_2.f("http://maps.google.com/maps?daddr=");
            sb2.append(destination.latitude);
            sb2.append(',');
            sb2.append(destination.longitude);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb2.toString()));
        // The chooser is always shown, titled with select_an_application, even when only one app
        // could handle the URI.
        startActivity(Intent.createChooser(intent, getString(R.string.select_an_application)));
    }

    public DashboardFragment() {
        super(BindingInflater.INSTANCE);
        // DashboardViewModel's holder gets the Activity providers and InspectionViewModel's the
        // Fragment ones, each provider built around this fragment.
        this.viewModel$delegate = (ViewModelLazy) v0.d_2.k(this, fh.t_2.a(DashboardViewModel.class), new ActivityStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityFactoryProvider(this));
        this.tripViewModel$delegate = (ViewModelLazy) v0.d_2.k(this, fh.t_2.a(InspectionViewModel.class), new FragmentStoreProvider(this), new FragmentCreationExtrasProvider(this), new FragmentFactoryProvider(this));
        // MessagingViewModel's owner comes from FragmentProvider, which returns this fragment;
        // OwnerProvider casts it to ViewModelStoreOwner, and the wrapped producer is shared by the
        // store, extras and factory providers.
        Function0 messagingViewModelModelLazy = new FragmentProvider(this);
        sg.d_2 viewModelLazy = x.d_2.t(new OwnerProvider(messagingViewModelModelLazy));
        this.mapViewModel$delegate = (ViewModelLazy) v0.d_2.k(this, fh.t_2.a(MessagingViewModel.class), new OwnerStoreProvider(viewModelLazy), new OwnerCreationExtrasProvider(viewModelLazy), new OwnerFactoryProvider(this, viewModelLazy));
        this.searchQuery = "";

        // registerForActivityResult must run before the fragment is created, so all three
        // launchers are registered here rather than in initViews.
        ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 2));
        c0_2.e(launcher, "registerForActivityResul\u2026.getDVIRDashboard()\n    }");
        this.dvirLauncher1 = launcher;

        // Results of IntentSenderRequest launches go to FragmentCallback.
        launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new FragmentCallback(this, 5));
        c0_2.e(launcher, "registerForActivityResul\u2026yResult.resultCode)\n    }");
        this.settingsLauncher = launcher;
        // The permission result, a granted Boolean, goes to TaskCallback.
        launcher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), (androidx.activity.result.ActivityResultCallback) new TaskCallback(this, 5));
        c0_2.e(launcher, "registerForActivityResul\u2026        )\n        }\n    }");
        this.permissionLauncher = launcher;
    }

    @Override
    public final Object invoke() {
        this.requireActivity().invalidateOptionsMenu();
        this.getDashboardViewModel().getDVIRDashboard();
        return sg.j_2.a;
    }

    /**
     * Needs a live view: binding is read twice. A running trip shows the check-out background and
     * "stop trip"; otherwise check-in and "start trip".
     */
    public static final void updateTripButton(DashboardFragment this$0) {
        DashboardBinding binding = (DashboardBinding) this$0.binding;
        c0_2.c(binding);
        View startTripButton = binding.btnStartTrip;
        int drawableId;
        if (this$0.tripState) {
            drawableId = R.drawable.bg_check_out_button;
        } else {
            drawableId = R.drawable.bg_check_in_button;
        }
        Object ignored = a1.a_2.a;
        startTripButton.setBackground(a1.a_2.a_3.b(this$0.requireContext(), drawableId));
        binding = (DashboardBinding) this$0.binding;
        c0_2.c(binding);
        binding.btnStartTrip.setText(this$0.getString(this$0.tripState ? R.string.stop_trip : R.string.start_trip));
    }

    /**
     * Also reads binding, so it needs a live view; isWorkLogOn true shows work_log_off and false
     * shows work_log_on, so the label names the state opposite to the current one.
     */
    public static final void updateWorkLogButton(DashboardFragment this$0) {
        if (this$0.getDashboardViewModel().isWorkLogOn()) {
            DashboardBinding binding = (DashboardBinding) this$0.binding;
            c0_2.c(binding);
            binding.btnWorkLogOnOff.setText(this$0.getString(R.string.work_log_off));
        } else {
            DashboardBinding binding = (DashboardBinding) this$0.binding;
            c0_2.c(binding);
            binding.btnWorkLogOnOff.setText(this$0.getString(R.string.work_log_on));
        }

    }

    /**
     * Inflate the options menu with message icon
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        c0_2.f(menu, "menu");
        c0_2.f(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_message, menu);

        MenuItem item = menu.findItem(R.id.menuMessage);
        // Hidden unless the user session holds is_allow_messaging as true; a missing key counts as
        // false.
        boolean isAllow = getDashboardViewModel().getUserSession().getBoolean("is_allow_messaging", false);
        item.setVisible(isAllow);

        // Kept so updateBadge can reach the item's action view later; it stays null until the menu
        // is created.
        messageMenuItem = menu.findItem(R.id.menuMessage);
        if (messageMenuItem != null) {
            View actionView = messageMenuItem.getActionView();
            if (actionView != null) {
                // A custom action view takes the clicks itself, so the listener goes on it rather
                // than on the menu item.
                actionView.setOnClickListener(new DashboardClickListener(this, 0));
            }
            // Applies the current badgeCount to the newly inflated badge views.
            updateBadge();
        }
    }


    /**
     * Does nothing before the menu exists. With badgeCount 3 the text reads 3 and both badge and
     * icon show; zero or a negative count hides both, and a missing action view or child view is
     * skipped.
     */
    public final void updateBadge() {
        if (messageMenuItem == null)
        {
            return;
        }

        View actionView = messageMenuItem.getActionView();
        TextView badgeText = actionView != null ? actionView.findViewById(R.id.tvBadgeCount) : null;
        AppCompatImageView menuIcon = actionView != null ? actionView.findViewById(R.id.menuIcon) : null;

        if (badgeCount > 0) {
            if (badgeText != null) {
                badgeText.setText(String.valueOf(badgeCount));
                badgeText.setVisibility(View.VISIBLE);
            }
            if (menuIcon != null) {
                menuIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (badgeText != null) {
                badgeText.setVisibility(View.GONE);
            }
            if (menuIcon != null) {
                menuIcon.setVisibility(View.GONE);
            }
        }
    }

}
