/*
 * Add or edit screen for a tire pressure log entry. The launching intent sets the mode and the
 * date range. In edit mode it also supplies the entry, whose vehicle, tire position and serial ids
 * are parsed into fields and whose pressure is shown. onCreate links three view model LiveData
 * streams (vehicle list, tire serial numbers and the save result) to handler objects that each
 * receive this activity. It also sets up two full-screen pickers for vehicle and tire position.
 * Ids, lists and pickers are public fields, which those handlers can reach through the activity.
 */
package com.welratec.dvir.ui.tireManagement;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.BindingActivity;

import checkincheckout.DefaultItemPickerDialog;

import com.dvir.vipdriver.R;
import com.google.android.material.datepicker.r_2;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.TirePressureLogOverViewItem;
import com.welratec.dvir.model.TireSerialNumberItem;

import app.common.DecimalInputFilter;

import app.binding.ActivityTirePressureLogDetailBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import app.tire.TireDataViewModel;
import app.tire.TirePressurePositionDialogOpener;
import app.tire.TirePressureResultHandler;
import app.tire.TirePressureSerialListHandler;
import app.tire.TirePressureTireChangeHandler;
import app.tire.TirePressureVehicleChangeHandler;
import app.tire.TirePressureVehicleDialogOpener;
import app.tire.TirePressureVehicleListHandler;
import app.tire.VehicleListCoroutineKt;

public final class TirePressureDetailActivity extends BindingActivity<ActivityTirePressureLogDetailBinding> {

    /**
     * The int id fields start at 0, equal to this value, until edit-mode data or other code sets
     * them.
     */
    public static final int INVALID_ID = 0;

    /**
     * Resolved on the first getViewModel() call from the store, factory and extras providers built
     * in the constructor, then cached.
     */
    public final ViewModelLazy viewModel$delegate;

    public int selectedVehicleId;
    public int tirePositionId;
    public int serialNoId;
    public boolean isEditMode;

    public ArrayList<InspectionFormData.DefaultItem> objectList = new ArrayList<>();
    public ArrayList<InspectionFormData.DefaultItem> tirePositionList = new ArrayList<>();
    public ArrayList<TireSerialNumberItem> serialNoList = new ArrayList<>();

    /**
     * Both dates default to the construction moment and are only replaced when the intent carries
     * the matching extra.
     */
    public long fromDate = Calendar.getInstance().getTimeInMillis();
    public long toDate = Calendar.getInstance().getTimeInMillis();
    public DefaultItemPickerDialog mObjectDialog;
    public DefaultItemPickerDialog mTirePositionDialog;
    /** The same two pickers, under the names the dialog openers use. */
    public DefaultItemPickerDialog objectDialog;
    public DefaultItemPickerDialog tirePositionDialog;
    /**
     * Starts empty; in edit mode it is replaced by the entry passed under the "data" extra.
     */
    public TirePressureLogOverViewItem tirePressureLogItem = new TirePressureLogOverViewItem();
    public boolean isDataLoaded;

    public TirePressureDetailActivity() {
        super(TirePressureDetailBindingInflater.INSTANCE);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel$delegate = new ViewModelLazy<>(fh.t_2.a(TireDataViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new ViewModelExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        // The chained assignment stores one instance in both fields, so callbacks set on
        // mObjectDialog apply to objectDialog too; reassigning only one field would split them.
        objectDialog = mObjectDialog = new DefaultItemPickerDialog(this, R.style.FullScreenDialogStyle, false, null, null, null, 124);
        tirePositionDialog = mTirePositionDialog = new DefaultItemPickerDialog(this, R.style.FullScreenDialogStyle, false, null, null, null, 124);
        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras fall back to add mode and to the construction-time dates.
            isEditMode = intent.getBooleanExtra("isEditMode", false);
            fromDate = intent.getLongExtra("fromDate", fromDate);
            toDate = intent.getLongExtra("toDate", toDate);
            if (isEditMode) {
                setActionBarTitle(getString(R.string.edit_tire_pressure));
                Intent dataIntent = getIntent();
                Serializable serializableExtra;
                // The typed getSerializableExtra overload exists only from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = dataIntent.getSerializableExtra("data", TirePressureLogOverViewItem.class);
                } else {
                    Serializable extra = dataIntent.getSerializableExtra("data");
                    // The instanceof check yields null for a missing or differently typed extra,
                    // like the typed overload.
                    serializableExtra = extra instanceof TirePressureLogOverViewItem ? extra : null;
                }
                TirePressureLogOverViewItem item = (TirePressureLogOverViewItem) serializableExtra;
                // Without an item, edit mode keeps the empty entry and zero ids.
                if (item != null) {
                    tirePressureLogItem = item;
                    // Ids are stored as strings; Integer.parseInt throws NumberFormatException on
                    // an empty or non-numeric value, ending onCreate with an exception.
                    tirePositionId = Integer.parseInt(item.getTirePositionId());
                    serialNoId = Integer.parseInt(item.getSerialNoId());
                    selectedVehicleId = Integer.parseInt(item.getSelectedVehicleId());
                    getBinding().rdTirePressure.setValueText(item.getTirePressure());
                }
            } else {
                setActionBarTitle(getString(R.string.add_tire_pressure));
            }
        }

        TextView valueEditText = getBinding().rdTirePressure.getValueEditText();
        if (valueEditText != null) {
            // setFilters replaces any input filters already on the field with this single one.
            valueEditText.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(3)});
        }

        TireDataViewModel viewModel = getViewModel();
        ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> VehicleListCoroutineKt.loadVehicleListCoroutine(viewModel, continuation), 3);
        showProgress();

        LiveData vehicleList = getViewModel().vehicleList;
        // Each observer is tied to this activity's lifecycle, so handlers only receive values
        // while it is started and are removed when it is destroyed.
        vehicleList.observe(this, new ObserverWrapper(new TirePressureVehicleListHandler(this)));

        LiveData tireSerialNoList = getViewModel().tireSerialNumbers;
        tireSerialNoList.observe(this, new ObserverWrapper(new TirePressureSerialListHandler(this)));

        LiveData tirePressureLogAddEdit = getViewModel().tirePressureUpdate;
        tirePressureLogAddEdit.observe(this, new ObserverWrapper(new TirePressureResultHandler(this)));

        getBinding().rdTvObject.setOnValueTextViewClick(new TirePressureVehicleDialogOpener(this));

        getBinding().rdTvTirePosition.setOnValueTextViewClick(new TirePressurePositionDialogOpener(this));

        mObjectDialog.onItemSelected = new TirePressureVehicleChangeHandler(this);

        mTirePositionDialog.onItemSelected = new TirePressureTireChangeHandler(this);

        getBinding().btnSave.setOnClickListener(new r_2(this, 7));
    }

    /**
     * The cast is needed because the lazy delegate is declared without a type argument.
     */
    public final TireDataViewModel getViewModel() {
        return (TireDataViewModel) viewModel$delegate.getValue();
    }
}
