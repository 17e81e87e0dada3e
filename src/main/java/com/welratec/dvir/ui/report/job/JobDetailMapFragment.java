/*
 * Shows one job on a map. It reads a job ID and a schedule ID from the fragment arguments, starts
 * loading that job through a JobDetailViewModel shared with the activity, and wires the back and
 * settings buttons. The layout comes from BindingInflater, and the map goes into the mapContainer
 * view named by getContainerId. Job details are observed only from onMapLoaded, so they are handed
 * to MapReadyCallback once a map exists.
 */
package com.welratec.dvir.ui.report.job;

import app.base.VehicleMapFragment;
import checkpoint.CheckPointFragmentArgs;
import app.belrovan.clicks.ActivationKeyClickListener;
import kotlin.Pair;
import coroutines.CoroutineLauncher;
import app.binding.FragmentJobDetailMapBinding;
import kotlin.jvm.internal.Reflection;
import app.job.navigation.JobDetailViewModel;
import app.job.navigation.LoadJobDetailCoroutine;
import app.job.navigation.MapReadyCallback;
import app.eventloop.Intrinsics;
import androidx.viewbinding.ViewBinding;
import viewmodel.ViewModelLazies;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.google.android.material.datepicker.r_2;

import java.util.ArrayList;

public final class JobDetailMapFragment extends VehicleMapFragment<FragmentJobDetailMapBinding> {
    public static final int INITIAL_STATE = 0;

    public final ViewModelLazy viewModel;

    public ArrayList<Object> checkpointList;
    public int jobId;
    public int reportId;
    public Object selectedItem;
    public Object mapState;

    public Pair mapView2;
    /** The markers and lines the job's last draw put on the map, taken off before the next draw. */
    public final ArrayList<Object> drawn = new ArrayList<>();
    public JobDetailMapFragment() {
        super(BindingInflater.INSTANCE);
        // Nothing is created here. The lazy builds the view model on the first getViewModel call,
        // using the store, creation-extras and factory suppliers from this package, each holding
        // this fragment.
        this.viewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JobDetailViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final int getContainerId() {
        return R.id.mapContainer;
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            CheckPointFragmentArgs.Companion companion = CheckPointFragmentArgs.companion;
            // jobScheduleId ends up in reportId. Without arguments both IDs keep their current
            // values, which is 0 on a new instance.
            this.jobId = companion.decode(arguments).jobId;
            this.reportId = companion.decode(arguments).jobScheduleId;
            companion.decode(arguments);
        }
        // Both flags are switched on each time the views are set up, whatever an earlier screen
        // left in the shared view model.
        getViewModel().showRoute = true;
        getViewModel().showCheckpoints = true;
        initBaseView();
        initMap();
        JobDetailViewModel jobDetailViewModel = getViewModel();
        int currentJobId = this.jobId;
        int currentReportId = this.reportId;
        // The view model is the activity's: the previous job's details are dropped before this job's load.
        jobDetailViewModel.jobDetails.setValue(null);
        // The load runs in the view model's scope rather than the view's, using the IDs copied
        // just above.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(jobDetailViewModel), null, new LoadJobDetailCoroutine(jobDetailViewModel, currentJobId, currentReportId, null), 3);
        showLoading();

        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentJobDetailMapBinding) binding).btnSetting.setOnClickListener(new r_2(this, 5));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((FragmentJobDetailMapBinding) binding2).btnBack.setOnClickListener(new ActivationKeyClickListener(this, 7));
    }

    public final JobDetailViewModel getViewModel() {
        return (JobDetailViewModel) viewModel.getValue();
    }

    @Override
    public final void onMapLoaded() {
        // Observing with the view's lifecycle owner ties the observer to the view, so delivery
        // stops once the view is destroyed.
        getViewModel().jobDetails.observe(getViewLifecycleOwner(), new ObserverAdapter(new MapReadyCallback(this)));
    }
}
