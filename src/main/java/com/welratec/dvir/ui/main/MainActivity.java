/*
 * Hosts the post-login navigation. It inflates its binding, connects the nav host's controller to
 * the bottom bar and the toolbar, and starts checks and uploads for attachments stored locally.
 * The bottom bar's items are built from a menu resource, keeping only entries found in the graph.
 * A destination listener keeps the checked tab, the title and the up arrow in step with
 * navigation. InspectionViewModel's two LiveData flags start the foreground sync service. A
 * receiver that exists only between onStart and onStop shows the notification sheet.
 */
package com.welratec.dvir.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.base.AttachmentPickerFragment;
import app.binding.BottomNavBinding;
import app.binding.StateHeaderBinding;
import app.main.tasks.CheckUnSyncBreakdownAttachments;
import app.main.tasks.CheckUnSyncRemarkAttachments;
import app.main.tasks.InspectionViewModel;
import app.main.tasks.MainNavigationListener;
import app.main.tasks.SyncUnSyncDeliveryAttachments;
import app.main.tasks.SyncUnSyncObjectDocuments;

import com.dvir.vipdriver.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welratec.dvir.ui.dialog.NotificationBottomSheetDialog;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Main screen after login: a toolbar, the navigation host with the app's graph and the bottom
 * navigation between its top-level destinations. Files picked through the attachment picker go
 * to resultCallback, which the showing fragment sets.
 */
public final class MainActivity extends AttachmentPickerFragment<BottomNavBinding> {
    public static final int initialValue = 0;

    /**
     * Assigned in onCreate. onOptionsItemSelected guards against null here, while
     * onSupportNavigateUp does not.
     */
    public NavController navController;
    /**
     * Scoped to this activity, so fragments that ask the activity's provider for it share the same
     * instance and its flags.
     */
    public InspectionViewModel inspectionViewModel;

    /** A job-change push (the messaging service's "notification_action") shows the job sheet. */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The tag check keeps repeated broadcasts from stacking a second sheet while one is
            // already showing.
            if (getSupportFragmentManager().findFragmentByTag("notification") == null) {
                new NotificationBottomSheetDialog().show(getSupportFragmentManager(), "notification");
            }
        }
    };

    public MainActivity() {
        super(MainActivity::inflateBinding);
    }

    /** Inflates res/layout/activity_main.xml into its binding. */
    public static BottomNavBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root becomes the binding's root when the activity sets
        // its content.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup, so the exception names the view that was missing.
        // For example, if the toolbar is absent, the message names R.id.toolbar.
        int id = R.id.bottomNav;
        BottomNavigationView bottomNav = (BottomNavigationView) z_2.C(root, id);
        if (bottomNav != null) {
            id = R.id.toolbar;
            View toolbar = z_2.C(root, id);
            if (toolbar != null) {
                return new BottomNavBinding((ConstraintLayout) root, bottomNav, StateHeaderBinding.bindToolbar(toolbar));
            }
        }
        // Reached when either required view is not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout brings its own toolbar as the action bar.
        setTheme(R.style.AppTheme_NoActionBar);
        // This comes after setTheme so the base setup uses the no-action-bar theme.
        // setSupportActionBar throws if the window already supplies an action bar.
        super.onCreate(savedInstanceState);
        BottomNavBinding binding = getBinding();
        setSupportActionBar((Toolbar) binding.toolbar.getRoot());

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        // Tabs are added before the destination listener is registered. A new listener is called
        // at once for the current destination, and it needs the start tab to exist so it can check
        // it.
        addTabs(binding.bottomNav);
        navController.addOnDestinationChangedListener(new MainNavigationListener(this));
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // findItem returns null for destinations that have no tab. That null also drives the
            // up arrow below.
            MenuItem item = binding.bottomNav.getMenu().findItem(destination.getId());
            if (item != null) {
                item.setChecked(true);
            }
            if (getSupportActionBar() != null) {
                if (destination.getLabel() != null) {
                    getSupportActionBar().setTitle(destination.getLabel());
                }
                // Only destinations below the top level offer "up".
                getSupportActionBar().setDisplayHomeAsUpEnabled(item == null);
            }
        });
        // Reselecting the current tab returns true without navigating, so that tab's back stack is
        // not reset.
        binding.bottomNav.setOnItemSelectedListener(item -> {
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == item.getItemId()) {
                return true;
            }
            // Each tab replaces the back stack above the start destination.
            NavOptions options = new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(navController.getGraph().getStartDestinationId(), false, true)
                    .build();
            try {
                // With saveState on the pop and setRestoreState, leaving a tab saves its stack and
                // returning to it restores that stack.
                navController.navigate(item.getItemId(), null, options);
                return true;
            } catch (IllegalArgumentException e) {
                // navigate throws for an id the current graph cannot reach. Returning false leaves
                // the bar's selection unchanged.
                e.printStackTrace();
                return false;
            }
        });

        // Attachments saved while offline: the inspection/breakdown flags are shown by the
        // screens sharing this model, stored delivery documents are uploaded by the service.
        inspectionViewModel = new ViewModelProvider(this).get(InspectionViewModel.class);
        // With an empty context these run on the lifecycle scope's main dispatcher and are
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CheckUnSyncRemarkAttachments(inspectionViewModel).run(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CheckUnSyncBreakdownAttachments(inspectionViewModel).run(continuation));
        // Rows left in remark_attachment: the inspection photos, then the breakdown photos, are uploaded.
        inspectionViewModel.progressVisible.observe(this, left -> startAttachmentSync(false));
        inspectionViewModel.errorVisible.observe(this, left -> startAttachmentSync(true));
        // The upload jobs run on the IO dispatcher but are still cancelled with the activity's
        // lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SyncUnSyncObjectDocuments(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new SyncUnSyncDeliveryAttachments(this).invoke(continuation));
    }

    /**
     * The bar's tabs: the items of res/menu/bottom_nav_menu whose destination is in the graph, in
     * menu order, as many as the bar holds.
     */
    private void addTabs(BottomNavigationView bottomNav) {
        MenuBuilder tabs = new MenuBuilder(this);
        getMenuInflater().inflate(R.menu.bottom_nav_menu, tabs);
        // Stops once the bar is full. Menu index i is kept as the order, so skipped items leave
        // gaps but do not reorder the rest. For example, if item 1 is not in the graph, items 0,
        // 2, 3 are added with orders 0, 2, 3.
        for (int i = 0; i < tabs.size() && bottomNav.getMenu().size() < bottomNav.getMaxItemCount(); i++) {
            MenuItem tab = tabs.getItem(i);
            // findNode returns null for ids that are not part of the graph, and those menu entries
            // are skipped.
            NavDestination destination = navController.getGraph().findNode(tab.getItemId());
            if (destination == null) {
                continue;
            }
            // Only the id, title and icon are copied from the inflated item.
            bottomNav.getMenu().add(Menu.NONE, tab.getItemId(), i, tab.getTitle()).setIcon(tab.getIcon());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the receiver is not exported, other apps cannot deliver this action. Registering
        // in onStart and unregistering in onStop keeps the pair matched, since unregistering an
        // unregistered receiver throws.
        ContextCompat.registerReceiver(this, notificationReceiver, new IntentFilter("notification_action"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        unregisterReceiver(notificationReceiver);
        super.onStop();
    }

    /** Starts SyncAttachmentService on the inspection remark photos or (breakdown) the breakdown photos. */
    private void startAttachmentSync(boolean breakdown) {
        // startForegroundService obliges the service to call startForeground shortly after it
        // starts. The extra tells it which set of photos to handle.
        ContextCompat.startForegroundService(this, new Intent(this, com.welratec.dvir.service.SyncAttachmentService.class)
                .putExtra("isBreakdownAttachment", breakdown));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the superclass only when the graph has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "Up" goes back inside the navigation graph instead of closing the main screen.
        if (item.getItemId() == android.R.id.home && navController != null && navController.navigateUp()) {
            return true;
        }
        // Other items, and an up press with nothing left to pop, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onFileSelected(File file, boolean fromCamera) {
        // With no callback set, the picked file is ignored.
        if (resultCallback != null) {
            resultCallback.invoke(file, fromCamera);
        }
    }
}
