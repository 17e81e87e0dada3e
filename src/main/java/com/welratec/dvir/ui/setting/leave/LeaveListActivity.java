/*
 * Shows the list of leave requests. On create it sets up the toolbar, observes the view model's
 * leave information, attaches the adapter, and asks for the data while showing progress. The add
 * menu item opens AddLeaveActivity through a result launcher, and an OK result triggers the same
 * reload. The view model comes lazily from this activity's own store, factory and extras
 * producers, so it lives in the activity's view-model store.
 */
package com.welratec.dvir.ui.setting.leave;

import app.adapter.LeaveHistoryAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.ViewModelLazy;

import app.base.BindingActivity;

import com.dvir.vipdriver.R;

import app.binding.RecyclerTextBinding2;

import fh.t_2;

import app.leave.ui.LeaveListStateAction;
import app.leave.ui.LeaveViewModel;

public final class LeaveListActivity extends BindingActivity<RecyclerTextBinding2> {

    /**
     * Resolved through the three producers on the first getValue call, so constructing the
     * activity does not touch the store yet.
     */
    public final ViewModelLazy viewModel;

    public final LeaveHistoryAdapter adapter;

    /**
     * The new leave request form (menu "add"). A sent request reloads this list and is passed back
     * as RESULT_OK, so the leave screen loads its month again.
     */
    public final ActivityResultLauncher<Intent> addLeaveLauncher;

    public LeaveListActivity() {
        super(InflateFunction.INSTANCE);
        this.viewModel = new ViewModelLazy<>(
                t_2.a(LeaveViewModel.class),
                new ActivityStoreProducer(this),
                new ActivityFactoryProducer(this),
                new ActivityExtrasProducer(this)
        );
        this.adapter = new LeaveHistoryAdapter();
        // Registered in the constructor because result launchers must be registered before the
        // activity reaches STARTED; registering later throws.
        this.addLeaveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);
                showProgress();
                ((LeaveViewModel) viewModel.getValue()).fetchLeaveInformation("", "");
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        showBackButton();
        String string = getString(R.string.leave_request);
        setActionBarTitle(string);

        ((LeaveViewModel) viewModel.getValue()).leaveInformation.observe(this, new ObserverWrapper(new LeaveListStateAction(this)));
        // The observer registered just above uses this activity as its lifecycle owner, so it
        // receives updates only while the activity is at least started and is removed on destroy.
        getBinding().recyclerView.setAdapter(adapter);
        ((LeaveViewModel) viewModel.getValue()).fetchLeaveInformation("", "");
        showProgress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the add item as handled; every other item goes to the superclass.
        if (item.getItemId() == R.id.menu_add) {
            addLeaveLauncher.launch(new Intent(this, AddLeaveActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
