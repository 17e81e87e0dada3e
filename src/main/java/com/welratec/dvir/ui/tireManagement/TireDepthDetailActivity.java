/*
 * Screen that creates or edits one tire tread depth log entry. On creation it reads the intent
 * extras, and in edit mode it prefills the ids and fields from a serialized log item. It then
 * starts loading the vehicle list in the view model's scope and observes four view model LiveData
 * fields. It also wires up the click handlers and the picker selections. The observer and listener
 * classes all receive this activity and share its public fields, such as the selected vehicle,
 * tire position and serial ids.
 */
package com.welratec.dvir.ui.tireManagement;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.AttachmentPickerFragment;
import app.binding.ActivityTireDepthLogDetailBinding;
import app.callback.ActivityResultHandler2;
import checkincheckout.DefaultItemPickerDialog;
import ci.f_2;
import app.common.DecimalInputFilter;
import androidx.activity.result.contract.ActivityResultContracts;
import fh.t_2;
import app.tire.OdometerObserver;
import app.tire.SaveResultObserver;
import app.tire.TireDataViewModel;
import app.tire.TireDepthTireSelection;
import app.tire.TirePositionDialogShower;
import app.tire.TireSerialObserver;
import app.tire.UploadTireImageTask;
import app.tire.VehicleDialogShower;
import app.tire.VehicleListCoroutineKt;
import app.tire.VehicleListObserver;
import app.tire.VehicleSelectListener;
import app.ui.ClickDispatcher;
import app.ui.DialogClickListener;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.TireDepthLogOverViewItem;
import com.welratec.dvir.model.TireSerialNumberItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public final class TireDepthDetailActivity extends AttachmentPickerFragment<ActivityTireDepthLogDetailBinding> {
    /**
     * The view model is created on the first getValue call and lives in this activity's
     * ViewModelStore, so configuration changes reuse it.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(t_2.a(TireDataViewModel.class),
            new ActivityViewModelStore(this), new ActivityViewModelFactory(this), new ActivityCreationExtras(this));
    public DefaultItemPickerDialog objectDialog;
    public DefaultItemPickerDialog tirePositionDialog;
    public ArrayList<InspectionFormData.DefaultItem> defaultItems = new ArrayList<>();
    public ArrayList<InspectionFormData.DefaultItem> tirePositionItems = new ArrayList<>();
    /**
     * Stays 0 until an edit item or a vehicle selection sets it.
     */
    public int selectedVehicleId;
    public ArrayList<TireSerialNumberItem> serialNumberItems;
    public boolean isDialogShown;
    public int tirePositionId;
    public int serialNoId;
    public boolean isEditMode;
    public long fromDate;
    public long toDate;
    public String odometer;
    public TireDepthLogOverViewItem selectedItem;
    public static final int MAX_VALUE_DEFAULT = 0;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public final TireDataViewModel getTireDataViewModel() {
        // The first call creates the view model, and every later call returns the same instance.
        return (TireDataViewModel) this.viewModel.getValue();
    }

    /** The same view model; the observers and listeners call it by this name. */
    public final TireDataViewModel getViewModel() {
        return getTireDataViewModel();
    }

    public TireDepthDetailActivity() {
        // The base class inflates the layout through BindingInflater, which throws if a required
        // view is missing.
        super(BindingInflater.INSTANCE);
        this.serialNumberItems = new ArrayList<>();
        // Both dates default to the moment of construction, and onCreate replaces them when the
        // intent carries them.
        this.fromDate = Calendar.getInstance().getTimeInMillis();
        this.toDate = Calendar.getInstance().getTimeInMillis();
        this.odometer = "";
        this.selectedItem = new TireDepthLogOverViewItem();
        // Registering in the constructor keeps the registration ahead of STARTED, which the
        // activity result API requires.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler2(this, 4));
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onFileSelected(File imageFile, boolean isCapture) {
        final TireDataViewModel tireDataViewModel = getTireDataViewModel();
        // The upload runs in the view model's scope with the picked file, so leaving the screen
        // does not cancel it while the view model lives.
        f_2.q(ViewModelKt.getViewModelScope(tireDataViewModel), null, (scope, continuation) -> new UploadTireImageTask(imageFile, tireDataViewModel).invoke(continuation), 3);
        showProgress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        // The vehicle and tire position lists get separate picker instances so each keeps its own
        // items and selection.
        this.objectDialog = new DefaultItemPickerDialog(this, R.style.FullScreenDialogStyle, false, null, null, null, 124);
        this.tirePositionDialog = new DefaultItemPickerDialog(this, R.style.FullScreenDialogStyle, false, null, null, null, 124);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to add mode and the constructor's current-time dates.
            this.isEditMode = intent.getBooleanExtra("isEditMode", false);
            this.fromDate = intent.getLongExtra("fromDate", this.fromDate);
            this.toDate = intent.getLongExtra("toDate", this.toDate);
            if (this.isEditMode) {
                String string = getString(R.string.edit_tire_tread);
                setActionBarTitle(string);
                Intent intent2 = getIntent();
                Serializable serializableExtra;
                // The typed getSerializableExtra overload exists only from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializableExtra = intent2.getSerializableExtra("data", TireDepthLogOverViewItem.class);
                } else {
                    Serializable legacyExtra = intent2.getSerializableExtra("data");
                    // On older APIs an extra of another type becomes null here, so the cast below
                    // cannot fail.
                    serializableExtra = !(legacyExtra instanceof TireDepthLogOverViewItem) ? null : legacyExtra;
                }
                TireDepthLogOverViewItem tireDepthLogOverViewItem = (TireDepthLogOverViewItem) serializableExtra;
                // If there is no item, edit mode keeps the blank item, and all three ids stay 0.
                if (tireDepthLogOverViewItem != null) {
                    this.selectedItem = tireDepthLogOverViewItem;
                    // Each id must be a decimal string. For example, "12" gives 12, while an empty
                    // or non-numeric id throws NumberFormatException and onCreate fails.
                    this.tirePositionId = Integer.parseInt(tireDepthLogOverViewItem.getTirePositionId());
                    this.serialNoId = Integer.parseInt(tireDepthLogOverViewItem.getSerialNoId());
                    this.selectedVehicleId = Integer.parseInt(tireDepthLogOverViewItem.getSelectedVehicleId());
                    ((ActivityTireDepthLogDetailBinding) getBinding()).rdTireTread.setValueText(tireDepthLogOverViewItem.getTireTreadValue());
                    String odoMeter = tireDepthLogOverViewItem.getOdoMeter();
                    // The field keeps the prefilled odometer reading as well as showing it in the
                    // input.
                    this.odometer = odoMeter;
                    ((ActivityTireDepthLogDetailBinding) getBinding()).rdEtOdometer.setValueText(odoMeter);
                }
            } else {
                String string2 = getString(R.string.add_tire_tread);
                setActionBarTitle(string2);
            }
        }
        TextView valueEditText = ((ActivityTireDepthLogDetailBinding) getBinding()).rdTireTread.getValueEditText();
        // If the tread component has no edit text, the filter step is skipped.
        if (valueEditText != null) {
            valueEditText.setFilters(new DecimalInputFilter[]{new DecimalInputFilter(2)});
        }
        final TireDataViewModel tireDataViewModel = getTireDataViewModel();
        // The vehicle list is loaded asynchronously, and the progress indicator is shown right
        // after the launch.
        f_2.q(ViewModelKt.getViewModelScope(tireDataViewModel), null, (scope, continuation) -> VehicleListCoroutineKt.loadVehicleListCoroutine(tireDataViewModel, continuation), 3);
        showProgress();
        // With this activity as owner, LiveData delivers values only while the activity is started
        // and drops the observers when it is destroyed.
        getTireDataViewModel().vehicleList.observe(this, new ObserverWrapper(new VehicleListObserver(this)));
        getTireDataViewModel().tireSerialNumbers.observe(this, new ObserverWrapper(new TireSerialObserver(this)));
        getTireDataViewModel().tirePressureUpdate.observe(this, new ObserverWrapper(new SaveResultObserver(this)));
        getTireDataViewModel().fuelAndTollExtras.observe(this, new ObserverWrapper(new OdometerObserver(this)));
        ((ActivityTireDepthLogDetailBinding) getBinding()).btnTreadImage.setOnClickListener(new DialogClickListener(this, 7));
        ((ActivityTireDepthLogDetailBinding) getBinding()).rdTvObject.setOnValueTextViewClick(new VehicleDialogShower(this));
        ((ActivityTireDepthLogDetailBinding) getBinding()).rdTvTirePosition.setOnValueTextViewClick(new TirePositionDialogShower(this));
        // The listeners can only be set after both dialogs are created above, because setting them
        // earlier would dereference null fields.
        this.objectDialog.onItemSelected = new VehicleSelectListener(this);
        this.tirePositionDialog.onItemSelected = new TireDepthTireSelection(this);
        ((ActivityTireDepthLogDetailBinding) getBinding()).btnSave.setOnClickListener(new ClickDispatcher(this, 10));
    }
}
