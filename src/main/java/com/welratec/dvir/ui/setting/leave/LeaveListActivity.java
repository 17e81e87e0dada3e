package com.welratec.dvir.ui.setting.leave;

import app.adapter.LeaveHistoryAdapter;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.base.BindingActivity;

import com.dvir.vipdriver.R;

import app.binding.RecyclerTextBinding2;

import fh.t_2;

import app.leave.ui.LeaveListStateAction;
import app.leave.ui.LeaveViewModel;

/**
 * Leave request list screen. The binding comes from InflateFunction and the list state is rendered
 * by LeaveListStateAction.
 */
public final class LeaveListActivity extends BindingActivity<RecyclerTextBinding2> {

    public final ViewModelLazy viewModel;

    public final LeaveHistoryAdapter adapter;

    public LeaveListActivity() {
        super(InflateFunction.INSTANCE);
        // ViewModelLazy creates the LeaveViewModel on the first getValue and caches it, using this
        // activity's store, default factory and creation extras.
        this.viewModel = new ViewModelLazy<>(
                t_2.a(LeaveViewModel.class),
                new ActivityStoreProducer(this),
                new ActivityFactoryProducer(this),
                new ActivityExtrasProducer(this)
        );
        this.adapter = new LeaveHistoryAdapter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showBackButton();
        setupToolbar();
        String string = getString(R.string.leave_request);
        setActionBarTitle(string);

        ((LeaveViewModel) viewModel.getValue()).leaveInformation.observe(this, new ObserverWrapper(new LeaveListStateAction(this)));
        // The observer is registered before the fetch starts, so the fetch result reaches
        // LeaveListStateAction.
        getBinding().recyclerView.setAdapter(adapter);
        ((LeaveViewModel) viewModel.getValue()).fetchLeaveInformation("", "");
        showProgress();
    }

}
