/*
 * Collects a leave application and sends it through LeaveViewModel. The constructor sets up a lazy
 * view model. onCreate builds the leave-type dialog from stored preferences, wires the field
 * actions (ShowLeaveTypeDialogAction, ShowFromDatePickerAction, ShowToDatePickerAction) and the
 * submit button, and observes applyLeaveResult through AddLeaveResultHandler. The selected type
 * and the calendars are public fields of this activity, and each action receives the activity
 * itself. submit checks the fields in a fixed order and reports only the first problem;
 * onBackPressed asks for confirmation before discarding input.
 */
package com.welratec.dvir.ui.setting.leave;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.google.gson.reflect.TypeToken;
import com.welratec.dvir.model.InspectionFormData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.base.BindingActivity;
import app.binding.AddLeaveBinding;
import app.common.DialogUtils;
import app.leave.ui.AddLeaveResultHandler;
import app.leave.ui.LeaveRequests;
import app.leave.ui.LeaveTypeSelectedAction;
import app.leave.ui.LeaveViewModel;
import app.leave.ui.ResetFormCallback;
import app.leave.ui.ShowFromDatePickerAction;
import app.leave.ui.ShowLeaveTypeDialogAction;
import app.leave.ui.ShowToDatePickerAction;
import app.network.AppDependencyProvider;
import fh.t_2;

/**
 * Form to apply for leave: a leave type (from the types the profile screen stored under
 * "leaveTypes"), a from and a to date (neither before today, the to date not before the from date)
 * and a reason. Submitting sends the request; on success the screen closes with RESULT_OK. Going
 * back with anything entered first asks whether to discard it.
 */
public final class AddLeaveActivity extends BindingActivity<AddLeaveBinding> {
    /**
     * The view model is created on the first getViewModel call, not in the constructor, so it is
     * built only once the activity can supply its store.
     */
    public final ViewModelLazy viewModel;
    public Calendar fromDate;
    public Calendar toDate;
    public Calendar currentDate;
    public Dialog datePickerDialog;
    public Dialog leaveTypeDialog;
    /**
     * 0 means no type has been picked yet, and submit refuses it.
     */
    public int selectedLeaveTypeId;
    public String selectedLeaveTypeName = "";

    public AddLeaveActivity() {
        super(AddLeaveBinding::inflate);
        // The three producers supply this activity's view model store, its factory and its
        // creation extras.
        this.viewModel = new ViewModelLazy<>(
                t_2.a(LeaveViewModel.class),
                new ActivityStoreProducer(this),
                new ActivityFactoryProducer(this),
                new ActivityExtrasProducer(this));
    }

    public final LeaveViewModel getViewModel() {
        return (LeaveViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.apply_leave));
        // currentDate, fromDate and toDate all start at the moment the screen opens.
        currentDate = Calendar.getInstance();
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();
        // The dialog is built once here, so types stored after the screen opens are not listed
        // until the screen is opened again.
        leaveTypeDialog = createLeaveTypeDialog();

        AddLeaveBinding views = getBinding();
        views.remarksView.setLabelText(getString(R.string.reason));
        views.leaveTypeView.setOnValueTextViewClick(new ShowLeaveTypeDialogAction(this));
        views.fromDateView.setOnValueTextViewClick(new ShowFromDatePickerAction(this));
        views.toDateView.setOnValueTextViewClick(new ShowToDatePickerAction(this));
        views.btnSubmit.setOnClickListener(view -> submit());
        AddLeaveResultHandler onResult = new AddLeaveResultHandler(this);
        // onResult::invoke adapts the handler to LiveData's Observer, which is bound to this
        // activity's lifecycle.
        getViewModel().applyLeaveResult.observe(this, onResult::invoke);
    }

    /** A list of the stored leave types; picking one selects it through LeaveTypeSelectedAction. */
    private Dialog createLeaveTypeDialog() {
        // Creates the shared provider if nothing has created it yet.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }
        ArrayList<InspectionFormData.DefaultItem> types = AppDependencyProvider.instance.getPreferences()
                .getList("leaveTypes", new TypeToken<ArrayList<InspectionFormData.DefaultItem>>() {
                }.getType());
        // A missing stored list becomes an empty one, which gives a dialog with no entries.
        ArrayList<InspectionFormData.DefaultItem> leaveTypes = types != null ? types : new ArrayList<>();
        String[] names = new String[leaveTypes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = leaveTypes.get(i).getName();
        }
        LeaveTypeSelectedAction onSelected = new LeaveTypeSelectedAction(this);
        return new AlertDialog.Builder(this)
                .setTitle(R.string.leave_type)
                .setItems(names, (dialog, which) -> {
                    // which is the index of the tapped row; it matches leaveTypes because names
                    // was filled in the same order.
                    InspectionFormData.DefaultItem item = leaveTypes.get(which);
                    onSelected.invoke(item.getId(), item.getName());
                })
                .create();
    }

    private boolean isEmpty(String text) {
        // Whitespace-only text counts as empty: "  " trims to "" and fails.
        return text == null || text.trim().isEmpty();
    }

    /** Checks the form and sends the request (dates as dd-MM-yyyy). */
    public final void submit() {
        AddLeaveBinding views = getBinding();
        String reason = views.remarksView.getValueText();
        // The checks run in this order: type, from date, to date, reason. Only the first failure
        // shows a toast, and the type needs both a nonzero id and a nonblank name.
        if (selectedLeaveTypeId == 0 || isEmpty(selectedLeaveTypeName)) {
            showToast(getString(R.string.please_select_leave_type));
        } else if (isEmpty(views.fromDateView.getValueText())) {
            showToast(getString(R.string.please_select_from_date));
        } else if (isEmpty(views.toDateView.getValueText())) {
            showToast(getString(R.string.please_select_to_date));
        } else if (isEmpty(reason)) {
            showToast(getString(R.string.please_enter_reason));
        } else {
            // Day, month and year with leading zeros, separated by dashes; Locale.ENGLISH keeps
            // the digits Western whatever the device locale is.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            showProgress();
            // The dates come from the calendars, not from the displayed text, and the reason is
            // sent trimmed; the answer arrives through applyLeaveResult.
            LeaveRequests.applyLeave(getViewModel(), selectedLeaveTypeId, format.format(fromDate.getTime()),
                    format.format(toDate.getTime()), reason.trim());
        }
    }

    private boolean hasInput() {
        AddLeaveBinding views = getBinding();
        // Any one nonblank field counts as input, for example a picked type with no dates entered.
        return !isEmpty(selectedLeaveTypeName) || !isEmpty(views.fromDateView.getValueText())
                || !isEmpty(views.toDateView.getValueText()) || !isEmpty(views.remarksView.getValueText());
    }

    @Override
    public void onBackPressed() {
        // With nothing entered, back leaves at once without a dialog.
        if (hasInput()) {
            // Confirming clears the form (ResetFormCallback), then comes back here and leaves.
            DialogUtils.showConfirmDialog(this, getString(R.string.discard_changes_title),
                    getString(R.string.discard_changes_message), getString(R.string.yes), getString(R.string.no),
                    true, new ResetFormCallback(this));
            return;
        }
        super.onBackPressed();
    }
}
