package com.welratec.dvir.ui.expense

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.base.AttachmentPickerFragment
import app.base.ExpenseDismissDialogListener
import app.common.MultiDialogClickListener
import app.expense.BranchSelectHandler
import app.expense.CategoryResultHandler
import app.expense.CheckedChangeListener
import app.expense.CompanyDataLoader
import app.expense.CompanySelectHandler
import app.expense.ExpenseDetailViewModel
import app.expense.ExpenseJobLoader
import app.expense.ExpenseJobSelectHandler
import app.expense.ExpenseSaveFinishHandler
import app.expense.ExpenseSaveMessageHandler
import app.expense.FuelAndTollHandler
import app.expense.FuelSourceLoader
import app.expense.FuelSourceSelectHandler
import app.expense.FuelTypeSelectHandler
import app.expense.FuelTypesLoader
import app.expense.JobAllocationCheckListener
import app.expense.JobAllocationListener
import app.expense.ObjectSelectHandler
import app.expense.OpenDateRangePicker
import app.expense.PickAttachment
import app.expense.ShowBranchDialog
import app.expense.ShowCompanyDialog
import app.expense.ShowDateTimePicker
import app.expense.ShowExpenseJobDialog
import app.expense.ShowExpenseSubTypeDialog
import app.expense.ShowExpenseTypeDialog
import app.expense.ShowFuelSourceDialog
import app.expense.ShowFuelTypeDialog
import app.expense.ShowObjectDialog
import app.expense.ShowToDateTimePicker
import binding.ActivityExpenseDetailBinding
import checkincheckout.DefaultItemPickerDialog
import com.dvir.vipdriver.R
import com.welratec.dvir.model.AddExpenseItem
import com.welratec.dvir.model.ExpenseCategoryTypeItem
import com.welratec.dvir.model.ExpenseOverViewItem
import datepicker.DatePickerDialog2
import errors.ErrorDialogs
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The expense form. Opened for one vehicle (extras isFromSingleVehicle and vehicleId, from the
 * dashboard or after a breakdown is saved), that vehicle is the expense's object. The confirm
 * dialog saves saveItem through the view model; the outcome is toasted and a saved expense closes
 * the screen with RESULT_OK.
 *
 * The pickers and result handlers of app.expense read and write the fields below: the company list
 * preselects a company and loads its branches, expense categories (loadRecords: fuel sources and
 * types); a branch loads its vehicles (the expense's object).
 */
class ExpenseDetailActivity : AttachmentPickerFragment<ActivityExpenseDetailBinding>(ExpenseDetailInflater) {

    val viewModel: ExpenseDetailViewModel by ViewModelLazy(
        ExpenseDetailViewModel::class, ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this), ActivityCreationExtrasProvider(this)
    )

    /** The expense being filled in and saved. */
    @JvmField
    var saveItem = AddExpenseItem()

    /** The binding under the name the Kotlin handlers use. */
    val binder: ActivityExpenseDetailBinding
        get() = getBinding()

    /** The categories of the selected company (CategoryResultHandler), one radio button each. */
    @JvmField
    var categoryItems = ArrayList<ExpenseCategoryTypeItem>()

    /** An existing expense is shown (the "data" extra), so saved choices are preselected. */
    @JvmField
    var isEditMode = false

    lateinit var companyDialog: DefaultItemPickerDialog
    lateinit var branchDialog: DefaultItemPickerDialog
    lateinit var objectDialog: DefaultItemPickerDialog
    lateinit var expenseTypeDialog: DefaultItemPickerDialog
    lateinit var expenseSubTypeDialog: DefaultItemPickerDialog
    lateinit var expenseJobDialog: DefaultItemPickerDialog
    lateinit var fuelTypeDialog: DefaultItemPickerDialog
    lateinit var fuelSourceDialog: DefaultItemPickerDialog

    /** The plain date picker of the expense date (ShowDateTimePicker). */
    lateinit var dateTimePickerDialog: DatePickerDialog

    /** The to-date picker; its minimum is fromCalendar (ShowToDateTimePicker). */
    lateinit var toDateTimePickerDialog: DatePickerDialog

    /** The date and time picker used by fuel and toll expenses (types 4478, 4472, 9556). */
    lateinit var mExpenseDateTimePicker: DatePickerDialog2

    /** True while the expense (from) date is being picked, false for the to-date. */
    @JvmField
    var isFromDateSelection = false

    @JvmField
    var fromCalendar: Calendar = Calendar.getInstance()

    @JvmField
    var toCalendar: Calendar = Calendar.getInstance()

    /** The range the jobs are listed for (OpenDateRangePicker). */
    @JvmField
    var completedTillFromCalendar: Calendar = Calendar.getInstance()

    @JvmField
    var completedTillToCalendar: Calendar = Calendar.getInstance()

    /** The preset chosen in the range screen, sent back to it on the next open. */
    @JvmField
    var datePosition = 0

    private var dateFormat = "dd-MM-yyyy HH:mm"

    /** Returns the range picked in ReportDateDialogFilter; the jobs of that range are loaded. */
    @JvmField
    val dateRangeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                completedTillFromCalendar.timeInMillis = data.getLongExtra("fromDate", completedTillFromCalendar.timeInMillis)
                completedTillToCalendar.timeInMillis = data.getLongExtra("toDate", completedTillToCalendar.timeInMillis)
                datePosition = data.getIntExtra("datePosition", datePosition)
                binder.rdTvCompletedTill.setValueText(
                    format(completedTillFromCalendar) + " - " + format(completedTillToCalendar)
                )
                onJobAllocationSelected()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setActionBarTitle(getString(R.string.expense))
        intent.getStringExtra("dateFormat")?.let { if (it.isNotEmpty()) dateFormat = it }
        isEditMode = intent.hasExtra("data")
        if (intent.getBooleanExtra("isFromSingleVehicle", false)) {
            saveItem.objectId = intent.getIntExtra("vehicleId", 0).toString()
        }
        (intent.getSerializableExtra("data") as? ExpenseOverViewItem.Expense)?.let { loadExpense(it) }
        saveItem.fromDate = fromCalendar.timeInMillis
        saveItem.toDate = toCalendar.timeInMillis
        createPickers()

        binder.rdTvCompany.onValueTextViewClick = { ShowCompanyDialog(this).invoke() }
        binder.rdTvBranch.onValueTextViewClick = { ShowBranchDialog(this).invoke() }
        binder.rdTvObject.onValueTextViewClick = { ShowObjectDialog(this).invoke() }
        binder.rdTvExpenseType.onValueTextViewClick = { ShowExpenseTypeDialog(this).invoke() }
        binder.rdTvExpenseSubType.onValueTextViewClick = { ShowExpenseSubTypeDialog(this).invoke() }
        binder.rdTvJob.onValueTextViewClick = { ShowExpenseJobDialog(this).invoke() }
        binder.rdTvFuelType.onValueTextViewClick = { ShowFuelTypeDialog(this).invoke() }
        binder.rdTvFuelSource.onValueTextViewClick = { ShowFuelSourceDialog(this).invoke() }
        binder.rdTvExpenseDate.onValueTextViewClick = { ShowDateTimePicker(this).invoke() }
        binder.rdTvToDate.onValueTextViewClick = { ShowToDateTimePicker(this).invoke() }
        binder.rdTvCompletedTill.onValueTextViewClick = { OpenDateRangePicker(this).invoke() }
        binder.rdTvFilePicker.onValueTextViewClick = { PickAttachment(this).invoke() }
        binder.rdTvExpenseDate.setValueText(format(fromCalendar))
        binder.rdTvToDate.setValueText(format(toCalendar))
        binder.rdRbCategory.onValueCheckChangeListener = CheckedChangeListener(this)
        binder.rdRbJobAllocation.onValueCheckChangeListener = JobAllocationListener(this)
        binder.rdConsiderJob.setOnValueCheckChangeListener(JobAllocationCheckListener(this))
        showTypeFields()

        viewModel.subTypeItems.observe(this) { CompanySelectHandler(this).invoke(it) }
        viewModel.branches.observe(this) { BranchSelectHandler(this).invoke(it) }
        viewModel.vehicles.observe(this) { ObjectSelectHandler(this).invoke(it) }
        viewModel.categories.observe(this) { CategoryResultHandler(this).invoke(it) }
        viewModel.expenseTypes.observe(this) { ExpenseJobSelectHandler(this).invoke(it) }
        viewModel.fuelSources.observe(this) { FuelSourceSelectHandler(this).invoke(it) }
        viewModel.jobItems.observe(this) { FuelTypeSelectHandler(this).invoke(it) }
        viewModel.fuelAndTollExtra.observe(this) { FuelAndTollHandler(this).invoke(it) }
        viewModel.saveAction.observe(this) { ExpenseSaveMessageHandler(this).invoke(it) }
        viewModel.saveMessage.observe(this) { ExpenseSaveFinishHandler(this).invoke(it) }

        showProgress()
        viewModel.viewModelScope.launch { CompanyDataLoader(viewModel).load() }
    }

    private fun createPickers() {
        companyDialog = picker { id, name ->
            saveItem.companyId = id.toString()
            binder.rdTvCompany.setValueText(name)
            // A new company starts its branch and vehicle over.
            saveItem.branchId = "0"
            saveItem.objectId = "0"
            setProgressVisible(true)
            viewModel.fetchBranchData(saveItem.companyId)
            loadRecords(this, id)
        }
        branchDialog = picker { id, name ->
            saveItem.branchId = id.toString()
            binder.rdTvBranch.setValueText(name)
            saveItem.objectId = "0"
            setProgressVisible(true)
            viewModel.fetchVehicleData(saveItem.companyId, saveItem.branchId)
        }
        objectDialog = picker { id, name ->
            saveItem.objectId = id.toString()
            binder.rdTvObject.setValueText(name)
        }
        expenseTypeDialog = picker { id, name ->
            if (saveItem.typeId != id) {
                // Another type starts its sub-type over.
                saveItem.subTypeId = -1
                saveItem.subTypeName = ""
            }
            saveItem.typeId = id
            binder.rdTvExpenseType.setValueText(name)
            onTypeSelected()
        }
        expenseSubTypeDialog = picker { id, name ->
            saveItem.subTypeId = id
            saveItem.subTypeName = name
            binder.rdTvExpenseSubType.setValueText(name)
        }
        expenseJobDialog = picker { id, name ->
            saveItem.expenseJobId = id
            saveItem.jobName = name
            binder.rdTvJob.setValueText(name)
        }
        fuelTypeDialog = picker { id, name ->
            saveItem.fuelTypeId = id
            saveItem.fuelTypeName = name
            binder.rdTvFuelType.setValueText(name)
        }
        fuelSourceDialog = picker { id, name ->
            saveItem.fuelSourceId = id
            saveItem.fuelSourceName = name
            binder.rdTvFuelSource.setValueText(name)
        }
        dateTimePickerDialog = DatePickerDialog(
            this, { _, year, month, day ->
                fromCalendar.set(year, month, day)
                onFromDatePicked()
            },
            fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH)
        )
        toDateTimePickerDialog = DatePickerDialog(
            this, { _, year, month, day ->
                toCalendar.set(year, month, day)
                saveItem.toDate = toCalendar.timeInMillis
                binder.rdTvToDate.setValueText(format(toCalendar))
            },
            toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH)
        )
        mExpenseDateTimePicker = DatePickerDialog2(this, 1).apply {
            isSingleDate = true
            setListener(object : DatePickerDialog2.DatePickerListener {
                override fun onDatePickerCancel() {}
                override fun onDatePicked(startDate: Calendar, endDate: Calendar) {
                    fromCalendar.timeInMillis = startDate.timeInMillis
                    onFromDatePicked()
                }
                override fun onDatePickerDismiss() {}
            }, 1)
        }
    }

    private fun picker(onSelected: (Int, String) -> Unit): DefaultItemPickerDialog =
        DefaultItemPickerDialog(this, R.style.FullScreenDialogStyle).apply { onItemSelected = onSelected }

    /** The expense date is set; a fuel or toll expense fetches the vehicle's odometer, hours and place at that time. */
    private fun onFromDatePicked() {
        saveItem.fromDate = fromCalendar.timeInMillis
        binder.rdTvExpenseDate.setValueText(format(fromCalendar))
        val objectId = saveItem.objectId.toIntOrNull() ?: 0
        if (saveItem.typeId in intArrayOf(4478, 4472, 9556) && objectId != 0) {
            showProgress()
            viewModel.fetchFuelAndTollExtra(
                ErrorDialogs.formatDate(fromCalendar.timeInMillis), saveItem.typeId, objectId
            )
        }
    }

    private fun format(calendar: Calendar): String =
        SimpleDateFormat(dateFormat, Locale.ENGLISH).format(calendar.time)

    /** The checked category becomes the expense's category; its types fill the type picker. */
    fun onRadioSelectionChanged() {
        val group = binder.rdRbCategory.radioGroup ?: return
        val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
        val category = categoryItems.getOrNull(index) ?: return
        saveItem.categoryId = category.id
        expenseTypeDialog.setItems(category.subType, saveItem.typeId)
        binder.rdTvExpenseType.setValueText(
            if (saveItem.typeId != 0) expenseTypeDialog.getSelectedName() else getString(R.string.select)
        )
        onTypeSelected()
    }

    /** The chosen type fills the sub-type picker (shown when the type has sub-types) and switches the fields. */
    private fun onTypeSelected() {
        val type = categoryItems.flatMap { it.subType }.firstOrNull { it.id == saveItem.typeId }
        val subTypes = type?.subType ?: arrayListOf()
        // An edited expense names its sub-type only.
        subTypes.firstOrNull { saveItem.subTypeId <= 0 && it.name == saveItem.subTypeName }?.let { saveItem.subTypeId = it.id }
        expenseSubTypeDialog.setItems(subTypes, saveItem.subTypeId)
        binder.rdTvExpenseSubType.setValueText(
            expenseSubTypeDialog.getSelectedName().ifEmpty { getString(R.string.select) }
        )
        showTypeFields()
        onFromDatePicked()
    }

    /**
     * Fuel (4478) asks for fuel type, source and litres; fuel, toll and 9556 take the vehicle's odometer,
     * work hour and place at a date and time, the others a from and to date.
     */
    private fun showTypeFields() {
        val type = categoryItems.flatMap { it.subType }.firstOrNull { it.id == saveItem.typeId }
        val fuel = saveItem.typeId == 4478
        val meter = saveItem.typeId in intArrayOf(4478, 4472, 9556)
        binder.rdTvExpenseSubType.visibility = if (type?.showSubType == true) View.VISIBLE else View.GONE
        for (view in listOf(binder.rdTvFuelType, binder.rdTvFuelSource, binder.rdEtFilledLitre)) {
            view.visibility = if (fuel) View.VISIBLE else View.GONE
        }
        for (view in listOf(binder.rdEtOdometer, binder.rdEtEngineHour, binder.rdEtLocationAddress)) {
            view.visibility = if (meter) View.VISIBLE else View.GONE
        }
        binder.rdTvToDate.visibility = if (meter) View.GONE else View.VISIBLE
    }

    /** The edited row (the "data" extra) fills saveItem and the typed fields. */
    private fun loadExpense(expense: ExpenseOverViewItem.Expense) {
        saveItem.expenseId = expense.expenseId
        saveItem.companyId = expense.companyId
        saveItem.branchId = expense.branchId
        saveItem.objectId = expense.vehicleId.toString()
        saveItem.categoryId = expense.categoryId
        saveItem.typeId = expense.typeId
        saveItem.subTypeName = expense.expenseSubType ?: ""
        saveItem.fuelTypeId = expense.fuelTypeId
        saveItem.fuelSourceId = expense.fuelSourceId
        saveItem.fuelSourceName = expense.fuelSourceName ?: ""
        saveItem.expenseJobId = expense.jobId
        saveItem.jobName = expense.jobName ?: ""
        fromCalendar.timeInMillis = expense.expenseFrom
        toCalendar.timeInMillis = expense.expenseTo
        binder.rdEtAmount.setValueText(expense.amount.toString())
        binder.rdEtFilledLitre.setValueText(expense.filledLiter.toString())
        binder.rdEtOdometer.setValueText(expense.odometer.toString())
        binder.rdEtEngineHour.setValueText(expense.engineHour.toString())
        binder.rdEtReferenceNumber.setValueText(expense.referenceNumber)
        binder.rdEtLocationAddress.setValueText(expense.location)
        binder.rdEtDescription.setValueText(expense.description)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_expense_detail, menu)
        menu.findItem(R.id.menu_delete).isVisible = isEditMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> save()
            R.id.menu_delete -> AlertDialog.Builder(this)
                .setMessage(R.string.do_you_want_to_delete_this_record)
                .setPositiveButton(R.string.delete, MultiDialogClickListener(this, 1))
                .setNegativeButton(R.string.cancel, ExpenseDismissDialogListener.DISMISS)
                .show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The typed values go into saveItem; with a required field empty the form's message shows and nothing is sent. */
    private fun save() {
        saveItem.amount = binder.rdEtAmount.getValueText()?.toDoubleOrNull() ?: 0.0
        saveItem.filledLiter = binder.rdEtFilledLitre.getValueText()?.toDoubleOrNull() ?: 0.0
        saveItem.odometer = binder.rdEtOdometer.getValueText()?.toDoubleOrNull() ?: 0.0
        saveItem.workHour = binder.rdEtEngineHour.getValueText()?.toDoubleOrNull()?.toInt() ?: 0
        saveItem.referenceNumber = binder.rdEtReferenceNumber.getValueText().orEmpty()
        saveItem.locationAddress = binder.rdEtLocationAddress.getValueText().orEmpty()
        saveItem.description = binder.rdEtDescription.getValueText().orEmpty()
        val meter = saveItem.typeId in intArrayOf(4478, 4472, 9556)
        if (meter) {
            saveItem.toDate = saveItem.fromDate
        }
        val missing = saveItem.objectId == "0" || expenseTypeDialog.getSelectedName().isEmpty() ||
            (binder.rdTvExpenseSubType.visibility == View.VISIBLE && expenseSubTypeDialog.getSelectedName().isEmpty()) ||
            saveItem.amount <= 0 || (saveItem.typeId == 4478 && (saveItem.fuelTypeId == 0 || saveItem.filledLiter <= 0))
        if (missing) {
            showToast(getString(R.string.please_enter_all_mandatory_fields))
            return
        }
        setProgressVisible(true)
        viewModel.insertUpdateExpense(this, if (isEditMode) 1 else 0, saveItem)
    }

    /** Called once the category buttons are built: the checked one fills the type picker. */
    fun onCategoriesLoaded() {
        onRadioSelectionChanged()
    }

    /** The second job-allocation option: the vehicle's jobs in the completed-till range are listed. */
    fun onJobAllocationSelected() {
        showProgress()
        val loader = ExpenseJobLoader(
            viewModel, saveItem.objectId.toIntOrNull() ?: 0, completedTillFromCalendar, completedTillToCalendar
        )
        viewModel.viewModelScope.launch { loader.load() }
    }

    /** Asks whether the attachment is an image or a document, then picks it. */
    fun openFilePicker(mimeType: String, name: String) {
        showDocumentOrImageDialog(mimeType, name)
    }

    /** The picked or photographed file becomes the expense's attachment; a PDF is sent as a document. */
    override fun onFileSelected(file: File?, fromCamera: Boolean) {
        file ?: return
        saveItem.fileAbsolutePath = file.absolutePath
        saveItem.fileName = file.name
        saveItem.isImage = fromCamera || !file.name.endsWith(".pdf", ignoreCase = true)
        binder.rdTvFilePicker.setValueText(file.name)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Loads the company's fuel sources and the fuel types into their pickers. */
        @JvmStatic
        fun loadRecords(activity: ExpenseDetailActivity, companyId: Int) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { FuelSourceLoader(viewModel, companyId).load() }
            viewModel.viewModelScope.launch { FuelTypesLoader(viewModel).load() }
        }
    }
}
