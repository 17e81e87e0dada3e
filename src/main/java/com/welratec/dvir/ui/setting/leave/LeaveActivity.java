/*
 * Shows the current month's leave data. The constructor creates the lazy view model, both adapters
 * and an activity-result launcher. onCreate attaches the adapters, wires the leave requests button
 * through ActionClickListener and observes leaveInformation through LeaveActivityStateAction, then
 * calls loadCurrentMonth. TaskCallback handles the result that comes back from the leave requests
 * screen.
 */
package com.welratec.dvir.ui.setting.leave;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.adapter.LeaveAdapter;
import app.adapter.LeaveHistoryAdapter;
import app.callback.TaskCallback;
import app.base.BindingActivity;
import app.binding.LeaveBinding;
import app.leave.ui.LeaveActivityStateAction;
import app.leave.ui.LeaveViewModel;
import app.ui.ActionClickListener;
import fh.t_2;

/**
 * The driver's leave for the current month: the balance per leave type (statusAdapter) and the
 * leave history (leaveTypeAdapter). The button opens the leave requests; coming back from there
 * with RESULT_OK loads the month again (TaskCallback).
 */
public final class LeaveActivity extends BindingActivity<LeaveBinding> {
    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel;
    public final LeaveAdapter statusAdapter;
    public final LeaveHistoryAdapter leaveTypeAdapter;
    public final ActivityResultLauncher<Intent> addLeaveLauncher;

    public LeaveActivity() {
        super(LeaveBinding::inflate);
        this.viewModel = new ViewModelLazy<>(
                t_2.a(LeaveViewModel.class),
                new ActivityStoreProducer(this),
                new ActivityFactoryProducer(this),
                new ActivityExtrasProducer(this));
        this.statusAdapter = new LeaveAdapter();
        this.leaveTypeAdapter = new LeaveHistoryAdapter();
        TaskCallback onLeaveRequestsClosed = new TaskCallback(this, DEFAULT_VALUE);
        // registerForActivityResult must run before the activity is started, which is why it is
        // called in the constructor and not in onCreate.
        this.addLeaveLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), onLeaveRequestsClosed::onActivityResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.leave_title));
        LeaveBinding views = getBinding();
        views.rvLeaveInformation.setAdapter(statusAdapter);
        views.rvLeaveStatusList.setAdapter(leaveTypeAdapter);
        views.btnLeaveRequests.setOnClickListener(new ActionClickListener(this, 4));
        ((LeaveViewModel) viewModel.getValue()).leaveInformation.observe(this, new ObserverWrapper(new LeaveActivityStateAction(this)));
        loadCurrentMonth();
    }

    /** Loads the leave summary from the first to the last day of the current month. */
    public final void loadCurrentMonth() {
        // Uses the same dd-MM-yyyy English format that the leave application sends.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar from = Calendar.getInstance();
        // from becomes the 1st of this month, keeping the current time of day.
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = Calendar.getInstance();
        // getActualMaximum gives the real length of the month: 28 or 29 for February, 30 for
        // April, 31 for January.
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Progress is shown before the fetch; LeaveActivityStateAction receives the result through
        // leaveInformation.
        showProgress();
        ((LeaveViewModel) viewModel.getValue()).fetchLeaveInformation(format.format(from.getTime()), format.format(to.getTime()));
    }
}
