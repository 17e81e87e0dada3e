/*
 * Shows one vehicle maintenance record and lets the user create, validate, save or delete it.
 * onCreate picks one of three screen modes from the launch intent: 0 for new maintenance, 1 for
 * recovery and 2 for an existing record. It then fires network lookups on the two view models and
 * passes this activity to the handler objects that observe their LiveData. The calendars hold the
 * chosen dates, and onDatePicked writes the one named by dateTarget. applyTypeLayout sets which
 * fields are visible, validateInput reads that visibility to decide what is required, and
 * saveMaintenance then sends the whole form in one view model call.
 */
package com.welratec.dvir.ui.maintenance

import accident.AccidentDetailViewModel
import app.adapter.RemarkImageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AttachmentPickerFragment
import app.base.Result
import maintenance.callbacks.AccidentTypeResultHandler
import maintenance.callbacks.BreakdownSaveHandler
import maintenance.callbacks.RetryClickHandler as DeleteConfirmAction
import maintenance.callbacks.FuelTollLocationHandler
import maintenance.callbacks.ItemNameChangeHandler
import maintenance.callbacks.ItemNameSelectHandler
import maintenance.callbacks.LocationResultHandler
import maintenance.callbacks.MaintenanceDetailResultHandler
import maintenance.callbacks.MaintenanceModeResultHandler
import maintenance.callbacks.MaintenanceModeSelectedAction
import maintenance.callbacks.OpenEndDateAction
import maintenance.callbacks.OpenRecoveryDateAction
import maintenance.callbacks.OpenSearchLocationAction
import maintenance.callbacks.OpenStartDateAction
import maintenance.callbacks.RecoveryDateResultHandler
import maintenance.callbacks.ShowAdapterDialogAction
import maintenance.callbacks.ShowMaintenanceDialogAction
import maintenance.callbacks.ShowVehicleDialogAction
import maintenance.callbacks.VehicleListResultHandler
import maintenance.callbacks.VehicleSelectionListener
import checkincheckout.DefaultItemPickerDialog
import checkincheckout.MultiSelectionDialog
import app.belrovan.clicks.ClickDispatcher
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.LatLng
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.LocationItem
import com.welratec.dvir.model.MaintenanceDetailItem
import com.welratec.dvir.model.SpinnerItem
import app.common.DialogUtils
import app.binding.MaintenanceDetailBinding
import datepicker.DatePickerDialog2
import errors.ErrorDialogs
import app.expense.ExpenseDetailViewModel
import extensions.markRequired
import app.filter.FilterDialog2
import app.network.AppDependencyProvider
import app.belrovan.sheet.ClickHandler
import util.CollectionUtils.formatDate
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class MaintenanceDetailActivity :
    AttachmentPickerFragment<MaintenanceDetailBinding>(MaintenanceDetailBinding::inflate),
    DatePickerDialog2.DatePickerListener {

    /**
     * Values for dateTarget. onDatePicked compares against them to decide which calendar and which
     * field a pick updates.
     */
    companion object {

        const val startDate = 0
        const val endDate = 1
        const val recoveryDate = 2
        /** Screen mode value the shared click handlers read (0, a new maintenance entry). */
        const val defaultMode = 0
    }

    /**
     * Names the date field the next onDatePicked call fills, starting at startDate. Whoever opens
     * the picker must set it first; otherwise the pick goes to the field named by the previous
     * target.
     */
    @JvmField var dateTarget = startDate
    /**
     * Result of the last validateInput run. It is reset to true at the start of each run and set
     * to false by any failed check.
     */
    var isValid = false
    var datePicker: DatePickerDialog2? = null
    @JvmField var isAddMaintenance = false
    /** Set by "save and add expense"; after a successful save the expense screen opens next. */
    @JvmField var saveClicked = false


    /**
     * Maintenance modes from the server. The list is created empty in onCreate and cleared before
     * each getMaintenanceModes request, so it must not be read before onCreate runs.
     */
    lateinit var maintenanceModes: ArrayList<SpinnerItem>


    /**
     * Company and branch of the record. They are set only from an existing record, so for a new
     * entry both are still 0 when getVehicleData is called.
     */
    var companyId: Int = 0
    var branchId: Int = 0
    @JvmField var maintenanceTypeId: Int = 0
    var maintenanceId: Int = 0

    @JvmField var fullScreenDialog: DefaultItemPickerDialog? = null
    lateinit var maintenanceItem: MaintenanceDetailItem

    /**
     * 0 means new maintenance, 1 means recovery (opened with addMaintenance true) and 2 means an
     * existing record from the maintenanceDetail extra. saveMaintenance uses it to zero unused
     * dates and sends it as menu; the delete item is shown only for 2.
     */
    @JvmField var screenMode: Int = 0
    var deleteMenuItem: MenuItem? = null

    var hasLocation: Boolean = false
    /**
     * Coordinates and address of the chosen place. saveMaintenance sends 0.0 and an empty string
     * when they are null, and validateInput requires locationAddress whenever the location field
     * is shown.
     */
    @JvmField var location: LatLng? = null
    @JvmField var locationAddress: String? = null

    /**
     * Default items for the current type. fetchDataForType empties the list before each type
     * request it sends.
     */
    @JvmField var defaultItems = arrayListOf<InspectionFormData.DefaultItem>()
    /**
     * Picker for the accident or breakdown type. applyTypeLayout builds a new one each time either
     * of those types is chosen, with a different selection handler for each.
     */
    @JvmField var typeDialog: FilterDialog2? = null

    /**
     * Absolute paths of picked photos, in pick order. When the attachment section is visible,
     * validateInput accepts one to five of them.
     */
    @JvmField var attachmentPaths = arrayListOf<String>()
    lateinit var attachmentAdapter: RemarkImageAdapter

    /**
     * Id of the chosen accident or breakdown type, as text. An empty value means none and is sent
     * as 0; any other value must parse as an Int in saveMaintenance.
     */
    @JvmField var selectedTypeId = ""

    /**
     * Both view models are scoped to this activity, so their LiveData outlives configuration
     * changes of the activity.
     */
    val viewModel: AccidentDetailViewModel by viewModels()
    val attachmentViewModel: ExpenseDetailViewModel by viewModels()
    /**
     * Records which branch of applyTypeLayout ran last.
     */
    @JvmField var lastTypeId = 0

    /**
     * Chosen vehicle id as text, where "0" means none. It may list several ids separated by
     * commas; updateRecoveryTimestamp needs the part before the first comma to be an integer.
     */
    @JvmField var vehicleId: String = "0"
    /**
     * Multi-select vehicle picker built in onCreate. VehicleSelectionListener is set as its
     * filterHelper.
     */
    @JvmField var objectDialog: MultiSelectionDialog? = null


    /**
     * All five calendars start at the moment the activity object is constructed. In this class, a
     * value of 0 millis marks a date that is unused in the current mode.
     */
    @JvmField val maintenanceCalendar: Calendar = Calendar.getInstance()
    @JvmField val estimateRecoveryCalendar: Calendar = Calendar.getInstance()
    @JvmField val recoveryCalendar: Calendar = Calendar.getInstance()
    /**
     * maintenanceDateCopy follows maintenanceCalendar and is the lower bound for a recovery date.
     * todayCalendar is the upper bound for maintenance and recovery dates and is never moved in
     * this class.
     */
    @JvmField val maintenanceDateCopy: Calendar = Calendar.getInstance()
    @JvmField val todayCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        maintenanceModes = ArrayList()
        // The attachments label is marked required in every mode. Whether attachments are actually
        // checked depends on clAttachment visibility in validateInput.
        binding.tvAccidentAttachments.markRequired()
        // Everything in this block runs only when there is an intent. The save-and-add-expense
        // button and the attachment list below are set up either way.
        if (intent != null) {
            isAddMaintenance = intent.getBooleanExtra("addMaintenance", false)

            // Mode 2: an existing record was passed in. Its ids, labels and dates are copied into
            // fields and calendars, and the company, branch and vehicle fields are made read-only.
            if (intent.getSerializableExtra("maintenanceDetail") != null) {
                maintenanceItem =
                    intent.getSerializableExtra("maintenanceDetail") as MaintenanceDetailItem
                setTitle(maintenanceItem.vehicle)

                val maintenanceDetail = maintenanceItem
                setTitle(resources.getString(R.string.maintenance_detail))
                screenMode = 2

                companyId = maintenanceDetail.companyId
                branchId = maintenanceDetail.branchId
                vehicleId = maintenanceDetail.vehicleId.toString()
                maintenanceId = maintenanceDetail.maintenanceId
                maintenanceTypeId = maintenanceDetail.maintenanceTypeId

                binding.rdTvCompany.valueText = maintenanceDetail.company
                binding.rdTvBranch.valueText = maintenanceDetail.branch
                binding.rdTvVehicle.valueText = maintenanceDetail.vehicle
                binding.rdTvMaintenanceType.valueText = maintenanceDetail.maintenanceType


                // The copy starts equal to the stored maintenance date. Recovery validation
                // therefore has a lower bound even if the maintenance date picker is never
                // reopened.
                maintenanceCalendar.timeInMillis = maintenanceDetail.maintenanceDateMillies
                maintenanceDateCopy.timeInMillis = maintenanceDetail.maintenanceDateMillies

                recoveryCalendar.timeInMillis = maintenanceDetail.recoveryDateMillies
                estimateRecoveryCalendar.timeInMillis =
                    maintenanceDetail.estimateRecoveryMillies
                binding.rdEtRemark.valueText = maintenanceDetail.remark

                binding.rdTvCompany.applyReadOnly(true, true)
                binding.rdTvBranch.applyReadOnly(true, true)
                binding.rdTvVehicle.applyReadOnly(true, true)

                // A vehicle still in maintenance has no recovery date yet, so that field is hidden
                // and its calendar zeroed. A finished one shows the recovery date only when the
                // stored value is positive.
                if (maintenanceDetail.isVehicleInMaintenance) {
                    binding.layInMaintenance.visibility = View.VISIBLE
                    binding.rdEtRemark.visibility = View.VISIBLE

                    binding.rdRecoveryDate.visibility = View.GONE
                    recoveryCalendar.timeInMillis = 0
                } else {
                    if (!maintenanceDetail.isVehicleInMaintenance && maintenanceDetail.recoveryDateMillies > 0) {
                        binding.layInMaintenance.visibility = View.VISIBLE
                        binding.rdEtRemark.visibility = View.VISIBLE

                        binding.rdRecoveryDate.visibility = View.VISIBLE
                    }
                }

            } else {
                // Launched for a known vehicle: the company, branch and vehicle pickers are
                // hidden, and the server is asked whether that vehicle is currently in
                // maintenance.
                if (intent.getStringExtra("vehicleId") != null && intent.getStringExtra("vehicleNumber") != null) {
                    binding.rdTvCompany.visibility = View.GONE
                    binding.rdTvBranch.visibility = View.GONE
                    binding.rdTvVehicle.visibility = View.GONE
                    // A missing extra cannot reach here, because the check above required it. The
                    // empty fallback only satisfies the nullable type.
                    vehicleId = intent.getStringExtra("vehicleId") ?: ""

                    // Fetch vehicle data
                    if (isNetworkAvailable()) {
                        viewModel.isVehicleInMaintenance(vehicleId)
                        showProgress()
                    } else {
                        showToast(getString(R.string.internet_connection_not_available))
                    }
                    setActionBarTitle(intent.getStringExtra("vehicleNumber") ?: "")

                } else {

                    // New entry: recovery when adding, otherwise maintenance
                    if (isAddMaintenance) {
                        binding.layInMaintenance.visibility = View.GONE
                        binding.clAttachment.visibility = View.GONE
                        binding.rdEtRemark.visibility = View.GONE
                        binding.rdRecoveryDate.visibility = View.VISIBLE

                        val title = resources.getString(R.string.recovery)
                        setTitle(title)
                        // Recovery mode clears the maintenance and estimate dates, and
                        // saveMaintenance zeroes them again before sending.
                        screenMode = 1

                        maintenanceCalendar.timeInMillis = 0
                        estimateRecoveryCalendar.timeInMillis = 0
                    } else {
                        binding.layInMaintenance.visibility = View.VISIBLE
                        binding.clAttachment.visibility = View.VISIBLE
                        binding.rdEtRemark.visibility = View.VISIBLE
                        binding.rdRecoveryDate.visibility = View.GONE
                        val title = resources.getString(R.string.maintenance)
                        setTitle(title)
                        screenMode = 0

                        // Maintenance mode has no recovery date.
                        recoveryCalendar.timeInMillis = 0
                    }

                    // New entries need the user to pick company, branch and vehicle, so these
                    // pickers are shown and made editable.
                    binding.rdTvCompany.visibility = View.VISIBLE
                    binding.rdTvBranch.visibility = View.VISIBLE
                    binding.rdTvVehicle.visibility = View.VISIBLE
                    binding.rdTvCompany.applyReadOnly(
                        false,
                        false
                    )
                    binding.rdTvBranch.applyReadOnly(
                        false,
                        false
                    )
                    binding.rdTvVehicle.applyReadOnly(
                        false,
                        false
                    )
                    if (isNetworkAvailable()) {
                        // companyId and branchId are still 0 here, and isAddMaintenance is passed
                        // through to the request.
                        viewModel.getVehicleData(
                            companyId,
                            branchId,
                            isAddMaintenance
                        )
                        showProgress()
                    } else {
                        showToast(getString(R.string.internet_connection_not_available))
                    }
                }
            }

            // Runs in all three modes, after the mode-specific request above.
            if (isNetworkAvailable()) {
                maintenanceModes.clear()
                viewModel.getMaintenanceModes()
                showProgress()
            } else {
                showToast(getString(R.string.internet_connection_not_available))
            }
            // Called in every mode with the current vehicleId. In recovery mode
            // maintenanceCalendar was just zeroed, so the lookup uses 0 millis, and a new entry
            // with no vehicle yet sends id 0.
            updateRecoveryTimestamp()

            // The observers are registered after the requests above are fired. LiveData still
            // delivers a value set earlier once the activity is started, so an early reply reaches
            // its handler.
            viewModel.vehiclesLiveData.observe(this, DelegateObserver(VehicleListResultHandler(this)))
            viewModel.isVehicleInMaintenanceLiveData.observe(
                this,
                DelegateObserver(MaintenanceDetailResultHandler(this)))
            viewModel.maintenanceModesLiveData.observe(this, DelegateObserver(MaintenanceModeResultHandler(this)))
            viewModel.accidentTypesLiveData.observe(this, DelegateObserver(AccidentTypeResultHandler(this)))
            viewModel.vehicleMaintenanceDateLiveData.observe(this, DelegateObserver(RecoveryDateResultHandler(this)))
            viewModel.locationLiveData.observe(this, DelegateObserver(LocationResultHandler(this)))
            viewModel.breakdownSaveData.observe(
                this,
                DelegateObserver(BreakdownSaveHandler(this)))
            attachmentViewModel.fuelAndTollExtra.observe(this, DelegateObserver(FuelTollLocationHandler(this)))

            // The provider is created on first use, so the preferences read below does not hit a
            // null instance.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            // The user's date pattern. The maintenance date gets a time part appended; for
            // example, dd/MM/yyyy becomes dd/MM/yyyy HH:mm in 24-hour mode or dd/MM/yyyy h:mm a
            // otherwise. The estimate and recovery dates show the date only.
            val dateFormat = AppDependencyProvider.instance!!.getPreferences()
                .getString("userDateFormate")
            binding.rdMaintenanceDate.valueText = formatDate(
                "$dateFormat " + (if (getDialogHelper().is24HourFormat()) "HH:mm" else "h:mm a"),
                maintenanceCalendar.time
            )
            // Each such cast requires the handler class to implement the function type. If it does
            // not, the cast throws ClassCastException when onCreate reaches this line.
            binding.rdMaintenanceDate.onValueTextViewClick =
                OpenStartDateAction(this) as () -> Unit

            binding.rdEstimateRecoveryDate.valueText = formatDate(dateFormat, estimateRecoveryCalendar.time)
            binding.rdEstimateRecoveryDate.onValueTextViewClick =
                OpenEndDateAction(this) as () -> Unit

            binding.rdRecoveryDate.valueText = formatDate(dateFormat, recoveryCalendar.time)
            binding.rdRecoveryDate.onValueTextViewClick =
                OpenRecoveryDateAction(this) as () -> Unit

            // Full-screen picker for the maintenance mode, built once here.
            fullScreenDialog = DefaultItemPickerDialog(
                this,
                R.style.FullScreenDialogFilter
            )
            // MaintenanceModeSelectedAction receives the picked id and name.
            fullScreenDialog!!.onItemSelected = MaintenanceModeSelectedAction(this) as (Int, String) -> Unit

            fullScreenDialog?.setToolbarTitle(getString(R.string.maintanance_type))

            binding.rdTvMaintenanceType.onValueTextViewClick =
                ShowMaintenanceDialogAction(this) as () -> Unit

            //For Object multiselectionDialog
            objectDialog = MultiSelectionDialog(this)
            // The picker's toolbar gets the object title.
            objectDialog!!.filterHelper = VehicleSelectionListener(this)
            (objectDialog!!.binding.panelToolbar.root as Toolbar).title =
                getString(R.string.`object`)

            binding.rdTvVehicle.onValueTextViewClick =
                ShowVehicleDialogAction(this) as () -> Unit


            binding.rdTvLocation.onValueTextViewClick =
                OpenSearchLocationAction(this) as () -> Unit

            // rdTvType is made visible only by the two applyTypeLayout branches that build
            // typeDialog.
            binding.rdTvType.onValueTextViewClick = ShowAdapterDialogAction(this) as () -> Unit

        }
        // These lines run even without an intent, so attachmentAdapter, which is lateinit, exists
        // before onFileSelected uses it.
        binding.btnSaveAndAddExp.setOnClickListener(ClickHandler(this, 3))
        attachmentAdapter = RemarkImageAdapter(this)
        binding.rvAccidentAttachments.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAccidentAttachments.adapter = attachmentAdapter

        binding.ivAddImage.setOnClickListener(ClickDispatcher(this, 6))

    }


    /**
     * Requests the maintenance date for the current vehicleId. Offline, only a toast is shown and
     * nothing is requested.
     */
    fun fetchVehicleMaintenanceDate() {
        if (isNetworkAvailable()) {
            viewModel.getVehicleMaintenanceDate(vehicleId)
            showProgress()
        } else {
            showToast(getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * Switches the form to the given type. The visibility set here also decides what validateInput
     * requires: a visible location field makes an address mandatory, and a visible attachment
     * section requires one to five photos. Every branch empties the three description fields, so
     * text from the previous type is not saved under the new one.
     */
    fun applyTypeLayout(type: Int) {
        when (type) {
            // Accident labels. The injury and opposite-vehicle fields are shown only in this
            // branch.
            4373 -> {
                // Accident: show header fields and attachments
                lastTypeId = 4373
                // fetchDataForType empties selectedTypeId and defaultItems before the new type
                // list is requested.
                fetchDataForType(type)
                binding.rdTvLocation.visibility = View.VISIBLE
                binding.rdTvType.visibility = View.VISIBLE
                binding.rdEtDescriptionInjuries.visibility = View.VISIBLE
                binding.rdEtVehicleDamageDescription.visibility = View.VISIBLE
                binding.rdEtOppositeVehicleDetail.visibility = View.VISIBLE
                binding.clAttachment.visibility = View.VISIBLE
                binding.rdEtRemark.visibility = View.GONE
                clearBreakdownFields()
                binding.rdTvType.labelText = getString(R.string.accident_type)
                binding.rdTvType.labelTooltipText =
                    getString(R.string.accident_type_label_value)
                binding.rdEtVehicleDamageDescription.labelText =
                    getString(R.string.desc_of_vehicle_damage)
                binding.rdEtVehicleDamageDescription.labelTooltipText =
                    getString(R.string.description_of_vehicle_damage_label_value)
                // A new dialog replaces any earlier one, so its title and listener are set again
                // each time.
                typeDialog = FilterDialog2(
                    this, getString(R.string.accident_type),
                    getString(R.string.accident_type_name),
                    getString(R.string.enter_accident_type_name)
                )
                (typeDialog!!.binding.toolbarLayout.toolbar as Toolbar).title =
                    getString(R.string.accident_type)
                typeDialog?.onSelectionChangedListener = ItemNameSelectHandler(this) as (Int, String) -> Unit
            }

            // Breakdown labels. The damage field is relabelled as a plain description.
            4374 -> {
                // Breakdown: show header fields and attachments
                lastTypeId = 4374
                fetchDataForType(type)
                binding.rdTvLocation.visibility = View.VISIBLE
                binding.rdTvType.visibility = View.VISIBLE
                binding.rdEtDescriptionInjuries.visibility = View.GONE
                binding.rdEtVehicleDamageDescription.visibility = View.VISIBLE
                binding.rdEtOppositeVehicleDetail.visibility = View.GONE
                binding.clAttachment.visibility = View.VISIBLE
                binding.rdEtRemark.visibility = View.GONE
                clearBreakdownFields()
                binding.rdTvType.labelText = getString(R.string.breakdown_type)
                binding.rdTvType.labelTooltipText =
                    getString(R.string.breakdown_type_label_value)
                binding.rdEtVehicleDamageDescription.labelText =
                    getString(R.string.description)
                binding.rdEtVehicleDamageDescription.labelTooltipText =
                    getString(R.string.description_label_value)
                typeDialog = FilterDialog2(
                    this, getString(R.string.breakdown_type),
                    getString(R.string.breakdown_type_name),
                    getString(R.string.enter_breakdown_type_name)
                )
                (typeDialog!!.binding.toolbarLayout.toolbar as Toolbar).title =
                    getString(R.string.breakdown_type)
                typeDialog?.onSelectionChangedListener = ItemNameChangeHandler(this) as (Int, String) -> Unit
            }

            // Location, type and attachments are hidden, so validateInput checks neither an
            // address nor photos for this type.
            4378 -> {
                // Hide header fields and attachments, show remark
                lastTypeId = 4378
                clearBreakdownFields()
                binding.rdTvLocation.visibility = View.GONE
                binding.rdTvType.visibility = View.GONE
                binding.rdEtDescriptionInjuries.visibility = View.GONE
                binding.rdEtVehicleDamageDescription.visibility = View.GONE
                binding.rdEtOppositeVehicleDetail.visibility = View.GONE
                binding.clAttachment.visibility = View.GONE
                binding.rdEtRemark.visibility = View.VISIBLE
            }

            else -> {
                // Default/none selected: hide header fields
                lastTypeId = 4375
                clearBreakdownFields()
                binding.rdTvLocation.visibility = View.GONE
                binding.rdTvType.visibility = View.GONE
                binding.rdEtDescriptionInjuries.visibility = View.GONE
                binding.rdEtVehicleDamageDescription.visibility = View.GONE
                binding.rdEtOppositeVehicleDetail.visibility = View.GONE
                binding.clAttachment.visibility = View.GONE
                binding.rdEtRemark.visibility = if (isAddMaintenance) View.VISIBLE else View.GONE

            }
        }
    }

    /**
     * Clears the description fields when the type changes.
     */
    fun clearBreakdownFields() {
        binding.rdEtDescriptionInjuries.valueText = ""
        binding.rdEtVehicleDamageDescription.valueText = ""
        binding.rdEtOppositeVehicleDetail.valueText = ""
    }

    /**
     * Save runs only after validateInput passes. Delete asks for confirmation and leaves the
     * deletion to DeleteConfirmAction. Both paths still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (validateInput()) {
                saveMaintenance()
            }
        } else if (item.itemId == R.id.menu_delete) {   //Handled Click of Delete Menu


            // Any exception while building the dialog is printed, and the click then has no
            // further effect.
            try {
                val confirmation = getString(R.string.delete_maintenance)
                val deleteConfirmation = getString(R.string.do_you_want_to_delete_this_record)
                val ok = getString(R.string.yes)
                val cancel = getString(R.string.no)

                DialogUtils.showConfirmDialog(
                    this,
                    confirmation,
                    deleteConfirmation,
                    ok,
                    cancel,
                    false,
                    DeleteConfirmAction(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * A photo from the camera or the gallery is added. The adapter receives the whole path list after each addition.
     */
    override fun onFileSelected(file: File, fromCamera: Boolean) {
        file.absolutePath?.let {
            attachmentPaths.add(it)
            attachmentAdapter.setImages(attachmentPaths)
        }
    }

    /**
     * Clears selectedTypeId and defaultItems only when a request is actually sent; offline, the
     * previous selection stays.
     */
    fun fetchDataForType(type: Int) {
        if (isNetworkAvailable()) {
            selectedTypeId = ""
            defaultItems.clear()
            viewModel.getTypeData(type)
            showProgress()
        } else {
            showToast(getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * The checks run in a fixed order and end at the first failure, so at most one toast is shown.
     * Besides checking, the method blanks the text of the date fields the current layout does not
     * use, even when validation fails.
     */
    fun validateInput(): Boolean {

        isValid = true

        // With the vehicle picker visible, the default "0" counts as nothing selected.
        if (vehicleId=="0" && binding.rdTvVehicle.visibility==View.VISIBLE){
            showToast(this.getString(R.string.select_object_name_validation))
            isValid=false
        }else if (vehicleId=="0" && binding.rdTvVehicle.visibility!=View.VISIBLE){
            showToast(this.getString(R.string.add_object_name_validation))
            isValid=false

        }

        else if (binding.layInMaintenance.visibility != View.VISIBLE) {
            if (binding.layInMaintenance.visibility == View.GONE) {
                binding.rdRecoveryDate.valueText.let {
                    if (it.isNullOrEmpty()) {
                        showToast(this.getString(R.string.select_recovery_date))
                        isValid = false
                    } else if (recoveryCalendar.timeInMillis < maintenanceDateCopy.timeInMillis) {
                        showToast(this.getString(R.string.recovery_date_not_less_then_maintenace_date))
                        isValid = false
                    } else if (recoveryCalendar.timeInMillis > todayCalendar.timeInMillis) {
                        showToast(this.getString(R.string.recovery_date_not_greter_then_today_date))
                        isValid = false
                    }

                }
                // The maintenance and estimate texts are blanked whatever the outcome above.
                binding.rdMaintenanceDate.valueText = ""
                binding.rdEstimateRecoveryDate.valueText = ""


            }
        } else {
            // Maintenance layout: the recovery text is blanked first. Then maintenance and
            // estimate dates must be set, and the maintenance date must be after neither today nor
            // the estimate; maintenance at 10:00 with an estimate at 09:00 the same day fails.
            binding.rdRecoveryDate.valueText = ""
            binding.rdMaintenanceDate.valueText.let {
                if (it.isNullOrEmpty()) {
                    showToast(this.getString(R.string.select_maintenance_date))
                    isValid = false
                } else {
                    binding.rdEstimateRecoveryDate.valueText.let {
                        if (it.isNullOrEmpty()) {
                            showToast(this.getString(R.string.select_estimate_recovery_date))
                            isValid = false
                        }else if (maintenanceCalendar.timeInMillis > todayCalendar.timeInMillis) {
                            showToast(this.getString(R.string.maintenace_date_not_greter_then_today))
                            isValid = false
                        } else if (maintenanceCalendar.timeInMillis > estimateRecoveryCalendar.timeInMillis) {
                            showToast(this.getString(R.string.maintenace_date_not_less_then_estimate_recovery_date))
                            isValid = false
                        } else {
                            // Reached only when all date checks passed. A visible location field
                            // with no address ends validation at once.
                            if (binding.rdTvLocation.visibility == View.VISIBLE) {
                                if (locationAddress.isNullOrEmpty()) {
                                    showToast(this.getString(R.string.accident_form_location_validation_message))
                                    isValid = false
                                    return isValid

                                }
                            }

                            // The attachment count must be 1 to 5. Zero paths and six paths fail
                            // with different messages.
                            if (binding.clAttachment.visibility==View.VISIBLE){
                                if (attachmentPaths.size<=0){
                                    isValid = false
                                    showToast(this.getString(R.string.attachment_validation_message))

                                } else if (attachmentPaths.size>5){
                                    isValid = false
                                    showToast(this.getString(R.string.attachment_validation_limit_message))

                                }

                            }
                        }
                    }
                }
            }
        }
        return isValid
    }


    /**
     * Sends the whole form in one view model call. It does no validation itself, so callers run
     * validateInput first.
     */
    fun saveMaintenance() {
        if (isNetworkAvailable()) {
            // Dates unused in the mode are zeroed in the calendars themselves before sending. Mode
            // 0 sends recovery as 0, mode 1 sends maintenance and estimate as 0, and mode 2 sends
            // all three unchanged.
            when (screenMode) {
                0 -> recoveryCalendar.timeInMillis = 0
                1 -> {
                    maintenanceCalendar.timeInMillis = 0
                    estimateRecoveryCalendar.timeInMillis = 0
                }
            }
            val companyId = companyId
            val branchId = branchId
            val vehicleId = vehicleId
            val maintenanceTypeId = maintenanceTypeId
            // Dates are sent as epoch milliseconds in text form.
            val maintenanceDate = maintenanceCalendar.timeInMillis.toString()
            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0
            val location = locationAddress ?: ""
            // An empty selectedTypeId becomes accidentType 0. Any other value must parse as an
            // Int, or toInt throws.
            val typeId = selectedTypeId.takeIf { it != "" }
            val accidentType = typeId?.toInt() ?: 0
            // The accident description sent is the text shown in rdTvType.
            val descOfAccident = binding.rdTvType.valueText?.toString()?.trim() ?: ""
            val descOfVehicleDamage =
                binding.rdEtVehicleDamageDescription.valueText?.toString()?.trim() ?: ""
            val descOfInjuries =
                binding.rdEtDescriptionInjuries.valueText?.toString()?.trim() ?: ""
            val descOfOppositeVehicleDamage =
                binding.rdEtOppositeVehicleDetail.valueText?.toString()?.trim() ?: ""
            val estimateRecoveryDate = estimateRecoveryCalendar.timeInMillis.toString()
            val recoveryDate = recoveryCalendar.timeInMillis.toString()
            val remark = binding.rdEtRemark.valueText ?: ""
            val maintenanceId = maintenanceId
            // screenMode is sent as menu.
            val menu = screenMode


            viewModel.addMaintenanceVehicleDetail(
                companyId,
                branchId,
                vehicleId,
                maintenanceTypeId,
                maintenanceDate,
                latitude,
                longitude,
                location,
                accidentType,
                descOfAccident,
                descOfInjuries,
                descOfVehicleDamage,
                descOfOppositeVehicleDamage,
                estimateRecoveryDate,
                recoveryDate,
                remark,
                maintenanceId,
                menu
            )

            showProgress()
        } else {
            showToast(getString(R.string.internet_connection_not_available))

        }

    }

    /**
     * Asks attachmentViewModel for data at the maintenance date and shows progress;
     * FuelTollLocationHandler observes fuelAndTollExtra. With vehicleId "12,15" the id sent is 12,
     * and with "0" it is 0.
     */
    fun updateRecoveryTimestamp() {
        // The vehicle's location is looked up at the maintenance date and time; of several
        // picked vehicles, the first one's.
        attachmentViewModel.fetchFuelAndTollExtra(
            ErrorDialogs.formatTimestamp(maintenanceCalendar.timeInMillis),
            0,
            vehicleId.substringBefore(',').toInt()
        )
        showProgress()

    }

    /**
     * Opens a new single-date picker on each call and keeps it in datePicker, which onDatePicked
     * dismisses. Without isDateTime the time part is disabled and hidden. A null bound leaves that
     * side open, and the selected date is passed as both start and end.
     */
    fun showDatePicker(
        selectedCal: Calendar,
        minCal: Calendar?,
        maxCal: Calendar?,
        isDateTime: Boolean
    ) {

        datePicker = DatePickerDialog2(this, 6)
        datePicker?.isSingleDate = true
        datePicker?.title = getString(R.string.date)
        if (isDateTime) {
            if (datePicker != null) {
                getDialogHelper().is24HourFormat()
            }
        } else {
            if (datePicker != null) {
                datePicker?.isTimeEnabled = false
                datePicker?.isTimeVisible = false
            }
        }
        datePicker?.setListener(this, 31)
        datePicker?.minDate = null
        datePicker?.maxDate = null
        if (minCal != null && datePicker != null) {
            datePicker?.minDate = minCal.time
        }
        if (maxCal != null) {
            datePicker?.maxDate = maxCal.time
        }
        datePicker?.setSelectedDates(selectedCal, selectedCal)
        datePicker?.show()
    }

    override fun onDatePickerCancel() {
    }

    /**
     * Only startDate of the pair is read, since the picker is opened for a single date.
     */
    override fun onDatePicked(startDate: Calendar, endDate: Calendar) {

        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        val dateFormat = AppDependencyProvider.instance!!.getPreferences()
            .getString("userDateFormate")
        var text = ""
        when (dateTarget) {
            // Maintenance date: the copy is updated too. Then the estimate is raised to the new
            // date if it is earlier, and, when the recovery field is visible and recovery is
            // before the estimate, recovery moves to the maintenance date. For example,
            // maintenance moved to day 12 14:00 with an estimate on day 10 makes the estimate day
            // 12 14:00, shown date-only.
            MaintenanceDetailActivity.startDate -> {
                maintenanceCalendar.time = startDate.time
                binding.rdMaintenanceDate.valueText = formatDate(
                    "$dateFormat " + (if (getDialogHelper().is24HourFormat()) "HH:mm" else "h:mm a"),
                    maintenanceCalendar.time
                )

                maintenanceDateCopy.time = maintenanceCalendar.time
                if (estimateRecoveryCalendar.timeInMillis < maintenanceCalendar.timeInMillis) {
                    estimateRecoveryCalendar.time = maintenanceCalendar.time
                    binding.rdEstimateRecoveryDate.valueText =
                        formatDate(dateFormat, maintenanceCalendar.time)
                }
                if (binding.rdRecoveryDate.visibility == View.VISIBLE && recoveryCalendar.timeInMillis < estimateRecoveryCalendar.timeInMillis) {
                    recoveryCalendar.time = maintenanceCalendar.time
                    binding.rdRecoveryDate.valueText =
                        formatDate(dateFormat, maintenanceCalendar.time)
                }

                // The location lookup is repeated for the new time only while the location field
                // is shown.
                if (binding.rdTvLocation.visibility == View.VISIBLE) {
                    updateRecoveryTimestamp()
                }
            }
            // Estimate date, formatted with SimpleDateFormat in English. If formatting throws, the
            // field gets text's current value, which is an empty string on the first attempt. A
            // visible recovery date earlier than the new estimate is raised to it.
            MaintenanceDetailActivity.endDate -> {
                estimateRecoveryCalendar.time = startDate.time
                try {
                    text = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(estimateRecoveryCalendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rdEstimateRecoveryDate.valueText = text
                if (binding.rdRecoveryDate.visibility == View.VISIBLE && recoveryCalendar.timeInMillis < estimateRecoveryCalendar.timeInMillis) {
                    recoveryCalendar.time = estimateRecoveryCalendar.time
                    try {
                        text = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(estimateRecoveryCalendar.time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.rdRecoveryDate.valueText = text
                }
            }
            // The recovery date is stored as picked, with no bound check here. validateInput later
            // checks it against the maintenance copy and today.
            MaintenanceDetailActivity.recoveryDate -> {
                recoveryCalendar.time = startDate.time
                try {
                    text = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(recoveryCalendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rdRecoveryDate.valueText = text
            }
            else -> {
            }
        }
        // The picker is dismissed after every pick, including an unknown target.
        datePicker?.dismiss()

    }

    override fun onDatePickerDismiss() {

    }

    /**
     * Only a successful result for request 102 with data is handled. Missing extras give 0.0
     * coordinates and an empty address, which validateInput rejects while the location field is
     * shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 102 && data != null) {
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            val location = data.getStringExtra("locationAddress") ?: ""
            // LocationResultHandler stores the place and shows its address.
            viewModel.locationLiveData.value = Result.Success(LocationItem(location, latitude, longitude))
        }
    }

    /**
     * Both paths call the superclass, so back behaves the same whether or not a picker was
     * created.
     */
    override fun onBackPressed() {
        datePicker?.let {
            super.onBackPressed()
        } ?: run {
            super.onBackPressed()
        }
    }

    /*
    * Delete Menu*/
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_maintenance_save, menu)
        deleteMenuItem = menu?.findItem(R.id.menu_delete)
        // screenMode is already set by onCreate when the menu is built, so delete appears only for
        // an existing record.
        deleteMenuItem?.isVisible = screenMode == 2
        return true
    }

}
