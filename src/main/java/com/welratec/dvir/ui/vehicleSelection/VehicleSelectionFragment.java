/*
 * Shows the driver a list of vehicles and lets them pick one. initViews starts loading the list
 * through the view model and observes its vehicles result to fill the adapter and toggle the empty
 * view. It also observes the details result to save the allocated vehicle and leave the screen.
 * Search text arrives in onMessageReceived and filters the adapter in place. Both observers are
 * bound to the view lifecycle owner, so they stop receiving results once the view is destroyed.
 */
package com.welratec.dvir.ui.vehicleSelection;

import app.binding.FragmentVehicleSelectionBinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.VehicleListAdapter;
import app.base.ApiViewModel;
import app.base.Result;
import errors.ErrorDialogs;
import coroutines.CoroutineLauncher;
import app.belrovan.clicks.ActivationKeyConfirmListener;
import viewmodel.ViewModelLazies;
import app.vehicleselect.VehicleFilterListener;
import app.vehicleselect.VehicleListCoroutine;
import app.vehicleselect.VehicleSelectionViewModel;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class VehicleSelectionFragment extends BaseFragment<FragmentVehicleSelectionBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on the first getViewModel call from the store, extras and factory suppliers in this
     * package, not at construction.
     */
    public final ViewModelLazy viewModel;
    public final VehicleListAdapter adapter;

    public VehicleSelectionFragment() {
        super(BindingInflater.INSTANCE);
        this.viewModel =
                (ViewModelLazy) ViewModelLazies.createLazy(this,
                        Reflection.getOrCreateKotlinClass(VehicleSelectionViewModel.class),
                        new ViewModelStoreSupplier(this),
                        new CreationExtrasSupplier(this),
                        new ViewModelFactorySupplier(this));
        // One adapter lives for the whole fragment, and its selectedVehicleId is the value saved
        // when allocation succeeds.
        this.adapter = new VehicleListAdapter();
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_search;
    }

    @Override
    public final void onMessageReceived(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        VehicleListAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        // Filtering runs through the adapter's inner SearchFilter, and VehicleFilterListener
        // receives this fragment and the query.
        adapter.new SearchFilter().filter(text,
                new VehicleFilterListener(this, text));
    }

    @Override
    public final void initViews() {
        FragmentVehicleSelectionBinding currentBinding = (FragmentVehicleSelectionBinding) binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.rvVehicle.setAdapter(this.adapter);
        // Start loading the vehicle list
        VehicleSelectionViewModel selectionViewModel = this.getViewModel();
        Objects.requireNonNull(selectionViewModel);
        // Launches the vehicle list load in the view model's scope, so it is cancelled with the
        // view model rather than with the view; the loading flag set just after is cleared by the
        // vehicles handler.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectionViewModel), null,
                new VehicleListCoroutine(selectionViewModel, null), 3);
        this.getBaseContext().setLoading(true);
        LiveData vehicles = this.getViewModel().getVehicles();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Function1 vehiclesHandler = new Function1() {
            public Object invoke(Object p1) {
                Result result = (Result) p1;

                // Loading is cleared on every emission, null included, before the result is
                // examined.
                getBaseContext().setLoading(false);

                if (result != null) {
                    VehicleSelectionFragment fragment = VehicleSelectionFragment.this;
                    if (result instanceof Result.Success) {
                        FragmentVehicleSelectionBinding resultBinding = (FragmentVehicleSelectionBinding) fragment.binding;
                        Intrinsics.checkNotNull(resultBinding);
                        // The data must be an ArrayList. Exactly one of the empty view and the
                        // list is visible; for example, an empty list shows noDataView and hides
                        // rvVehicle.
                        resultBinding.noDataView.getRoot().setVisibility(((ArrayList) ((Result.Success) result).data).isEmpty() ? View.VISIBLE : View.GONE);
                        resultBinding = (FragmentVehicleSelectionBinding) fragment.binding;
                        Intrinsics.checkNotNull(resultBinding);
                        resultBinding.rvVehicle.setVisibility(!((Collection) ((Result.Success) result).data).isEmpty() ? View.VISIBLE : View.GONE);
                        // Selection and items are reset before the new list goes in, so no stale
                        // rows or selection survive a reload.
                        fragment.adapter.selectedVehicleId = 0;
                        fragment.adapter.clearItems();
                        VehicleListAdapter adapter = fragment.adapter;
                        ArrayList alBranch = (ArrayList) ((Result.Success) result).data;
                        // The stored default vehicle, or 0 when none was saved, becomes the
                        // selection. Three vehicles with default_vehicle_id 42 leave the adapter
                        // with three rows and selectedVehicleId 42.
                        int defaultValue = fragment.getViewModel().getUserSession().getInt("default_vehicle_id", 0);
                        Objects.requireNonNull(adapter);
                        Intrinsics.checkNotNullParameter(alBranch, "alBranch");
                        adapter.setItems(alBranch);
                        adapter.selectedVehicleId = defaultValue;
                        adapter.notifyDataSetChanged();
                    } else if (result instanceof Result.Failure) {
                        FragmentVehicleSelectionBinding failureBinding = (FragmentVehicleSelectionBinding) fragment.binding;
                        Intrinsics.checkNotNull(failureBinding);
                        // On failure the list is hidden and the empty view shown before the error
                        // dialog opens.
                        failureBinding.noDataView.getRoot().setVisibility(View.VISIBLE);
                        failureBinding = (FragmentVehicleSelectionBinding) fragment.binding;
                        Intrinsics.checkNotNull(failureBinding);
                        failureBinding.rvVehicle.setVisibility(View.GONE);
                        ErrorDialogs.showError((Result.Failure) result, fragment.getBaseContext());
                    }
                }
                return Unit.INSTANCE;
            }
        };
        vehicles.observe(owner, new FunctionObserver(vehiclesHandler));
        
        LiveData detailsHandler = getViewModel().getDetails();
        LifecycleOwner lf = getViewLifecycleOwner();
        Function1 allocationHandler = new Function1() {
            public Object invoke(Object p1) {
                Result result = (Result) p1;

                // hideLoading matches the showLoading that VehicleUpdateCallback calls when it
                // starts SetDriverCoroutine.
                getBaseContext().hideLoading();

                if (result != null) {
                    VehicleSelectionFragment fragment = VehicleSelectionFragment.this;
                    if (result instanceof Result.Success) {
                        // The selected id is saved before popBackStack, so the next load of this
                        // screen preselects it through default_vehicle_id.
                        fragment.getViewModel().getUserSession().putBoolean("is_vehicle_allocated", true);
                        ApiViewModel apiViewModel = fragment.getViewModel();
                        int selectedVehicleId = fragment.adapter.selectedVehicleId;
                        apiViewModel.getUserSession().putInt("default_vehicle_id", selectedVehicleId);
                        CoroutineLauncher.findNavController(fragment).popBackStack();
                        fragment.showToast(fragment.getString(R.string.vehicle_update_successfully));
                    } else if (result instanceof Result.Failure) {
                        ErrorDialogs.showError((Result.Failure) result, fragment.getBaseContext());
                    }
                }
                return Unit.INSTANCE;
            }
        };
        detailsHandler.observe(lf, new FunctionObserver(allocationHandler));
        FragmentVehicleSelectionBinding saveBinding = (FragmentVehicleSelectionBinding) binding;
        Intrinsics.checkNotNull(saveBinding);
        // Save clicks go to an ActivationKeyConfirmListener built with this fragment.
        saveBinding.btnSave.setOnClickListener(new ActivationKeyConfirmListener(this, 7));
    }

    public final VehicleSelectionViewModel getViewModel() {
        // The first access creates or fetches the view model, and later calls return the same
        // instance.
        return (VehicleSelectionViewModel) this.viewModel.getValue();
    }
}
