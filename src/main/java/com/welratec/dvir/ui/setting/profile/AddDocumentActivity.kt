/*
 * Runs the screen that adds a new document with picked files, or edits the name and dates of an
 * existing one. Any intent extras switch to edit mode, and the "attachmentPosition" extra then
 * picks the item from the shared Constants.attachmentItems list. In add mode, files chosen through
 * the parent's picker collect in the attachments map, and the map's size is shown in the
 * attachment field. The issueDate and expiryDate calendars seed the date pickers, and the two are
 * compared on save. Saving checks the dates, the name and the attachment count, then adds one item
 * to the shared list per picked file, stores the unsynced and undeleted items on an IO coroutine,
 * and starts DocumentSyncService.
 */
package com.welratec.dvir.ui.setting.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import app.base.AttachmentPickerFragment
import checkincheckout.DefaultItemPickerDialog
import com.dvir.vipdriver.R
import com.welratec.dvir.data.roomdatabase.AppDatabase
import app.binding.ActivityAddDocumentBinding
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.service.DocumentSyncService
import common.Constants
import common.showConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DiscardChangesListener
import listeners.ExpiryDateSetListener
import listeners.IssueDateSetListener
import app.network.AppDependencyProvider
import util.hideKeyboard
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddDocumentActivity : AttachmentPickerFragment<ActivityAddDocumentBinding>(DocumentBindingInflater) {

    /**
     * Both start at the current time; in edit mode they take the stored dates when those parse.
     * They set where each picker opens and are compared against each other on Apply.
     */
    lateinit var issueDate: Calendar
    lateinit var expiryDate: Calendar
    /**
     * Holds only the most recently opened picker, since each date-field click builds a new dialog.
     */
    var datePickerDialog: DatePickerDialog? = null

    lateinit var documentTypeDialog: DefaultItemPickerDialog
    /**
     * Used as the type of every item created on save; it is replaced by the first stored type, a
     * picked type or the edited item's type.
     */
    var documentTypeId: Int = 4489
    var documentTypeName = ""

    /**
     * Key is the file's absolute path and value is 1 for a camera capture or 0 otherwise. Picking
     * the same path twice overwrites the entry, so it counts once.
     */
    val attachments = hashMapOf<String, Int>()

    /**
     * In edit mode this is the object taken from Constants.attachmentItems, so the field writes on
     * save change that list entry directly.
     */
    var attachmentItem = DocumentAttachmentItem()
    var isAddMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showBackButton()
        setActionBarTitle(getString(R.string.add_document))

        issueDate = Calendar.getInstance()
        expiryDate = Calendar.getInstance()
        // The provider singleton is created on first use; the same guard comes before every later
        // preference read.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        // DocumentTypeListToken supplies the generic list type so the stored "documentTypes" value
        // reads back as DefaultItem objects.
        val deliveryDocumentList =
            AppDependencyProvider.instance!!.getPreferences().getList<InspectionFormData.DefaultItem>(
                "documentTypes",
                DocumentTypeListToken().type,
            )

        if (intent.extras != null) {
            isAddMode = false
            attachmentItem = Constants.attachmentItems[intent.getIntExtra("attachmentPosition", -1)]
            // parseDate returns null for an empty or "--" value, and the elvis then keeps the
            // current time.
            issueDate.time = parseDate(attachmentItem.issueDate) ?: issueDate.time
            expiryDate.time = parseDate(attachmentItem.expiryDate) ?: expiryDate.time
        }

        // Opens the picker on the current issueDate; IssueDateSetListener is handed this activity
        // to deal with the chosen date.
        binding.rdTvIssueDate.setOnValueTextViewClick {
            hideKeyboard(binding.rdEtDocumentName, this)
            val year = issueDate.get(Calendar.YEAR)
            val month = issueDate.get(Calendar.MONTH)
            val day = issueDate.get(Calendar.DAY_OF_MONTH)
            datePickerDialog = DatePickerDialog(
                this,
                IssueDateSetListener(this),
                year,
                month,
                day,
            )
            datePickerDialog?.show()
        }
        binding.rdTvExpiryDate.setOnValueTextViewClick {
            hideKeyboard(binding.rdEtDocumentName, this)
            val year = expiryDate.get(Calendar.YEAR)
            val month = expiryDate.get(Calendar.MONTH)
            val day = expiryDate.get(Calendar.DAY_OF_MONTH)
            datePickerDialog = DatePickerDialog(
                this,
                ExpiryDateSetListener(this),
                year,
                month,
                day,
            )
            // Expiry days before the issue date are disabled only when the issue field already
            // shows text; otherwise any day can be picked.
            if (!binding.rdTvIssueDate.getValueText().isNullOrEmpty()) {
                datePickerDialog?.datePicker?.minDate = issueDate.timeInMillis;
            }
            datePickerDialog?.show()
        }

        documentTypeDialog = DefaultItemPickerDialog(
            this,
            R.style.FullScreenDialogFilter
        )
        documentTypeDialog.setToolbarTitle(getString(R.string.document_type))

        hideKeyboard(binding.rdEtDocumentName, this)

        if (isAddMode) {
            setTitle(getString(R.string.add_document))
            // Default to first doc type
            if (deliveryDocumentList.isNotEmpty()) {
                documentTypeId = deliveryDocumentList[0].id
                documentTypeName = deliveryDocumentList[0].name
                // The name field starts as the default type's name.
                binding.rdEtDocumentName.setValueText(documentTypeName)
            }
            // Picking a type puts its name into both the name field and the type field, except
            // that type id 4606 leaves the name field empty.
            documentTypeDialog.onItemSelected = { id, checkName ->
                documentTypeId = id
                documentTypeName = checkName
                binding.rdEtDocumentName.setValueText(checkName)

                if (documentTypeId == 4606) {
                    binding.rdEtDocumentName.setValueText("")
                }
                binding.rdTvDocumentType.getValueTextView()?.text = documentTypeName
            }

            binding.rdTvDocumentType.setOnValueTextViewClick {
                documentTypeDialog.show()
            }
            // Offers PDF documents or images under a timestamp-based name; the picked file comes
            // back through onFileSelected.
            binding.rdTvAttachmentType.setOnValueTextViewClick {
                showDocumentOrImageDialog(
                    "application/pdf",
                    "dvir_${System.currentTimeMillis()}",
                )
            }
        } else {
            setTitle(getString(R.string.edit_document))
            // The type name comes from the stored list by id, and stays "" when no stored type
            // matches.
            documentTypeId = attachmentItem.typeId
            if (deliveryDocumentList.isNotEmpty()) {
                documentTypeName =
                    deliveryDocumentList.firstOrNull { doc -> doc.id == documentTypeId }?.name ?: ""
            }

            binding.rdEtDocumentName.setValueText(attachmentItem.name)
            // An empty or "--" date leaves the field blank.
            if (attachmentItem.issueDate.isNotEmpty() && attachmentItem.issueDate != "--") {
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = AppDependencyProvider()
                }
                val dateFormat =
                    AppDependencyProvider.instance!!.getPreferences().getString("userDateFormate")
                val date = attachmentItem.issueDate
                // Convert the stored dd-MM-yyyy date to the user's display format
                val calendar = Calendar.getInstance()
                val storedFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                // Stored dates are dd-MM-yyyy and are shown in the user's preferred pattern. If
                // parsing fails, the saved text is shown as it is.
                val displayDate = try {
                    calendar.time = storedFormat.parse(date)
                    SimpleDateFormat(dateFormat, Locale.ENGLISH).format(calendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                    date
                }
                binding.rdTvIssueDate.setValueText(displayDate)
            }
            if (attachmentItem.expiryDate.isNotEmpty() && attachmentItem.expiryDate != "--") {
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = AppDependencyProvider()
                }
                val dateFormat =
                    AppDependencyProvider.instance!!.getPreferences().getString("userDateFormate")
                val date = attachmentItem.expiryDate
                // Convert the stored dd-MM-yyyy date to the user's display format
                val calendar = Calendar.getInstance()
                val storedFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                var displayDate = date
                try {
                    calendar.time = storedFormat.parse(date)
                    displayDate = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(calendar.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rdTvExpiryDate.setValueText(displayDate)
            }
            // Shows a count of one for the file the item already has, since the attachments map
            // stays empty in edit mode.
            binding.rdTvAttachmentType.setValueText("1")

            documentTypeDialog.setItems(deliveryDocumentList, documentTypeId)
            binding.rdTvDocumentType.setValueText(documentTypeName)
            val isReadonly = !isAddMode
            binding.rdTvDocumentType.applyReadOnly(isReadonly, isReadonly)
            val isReadOnlyAttachment = !isAddMode
            binding.rdTvAttachmentType.applyReadOnly(isReadOnlyAttachment, isReadOnlyAttachment)
        }
        // Type list and current selection are set for both modes. In edit mode the type and
        // attachment fields are read-only, and in add mode they stay editable.
        documentTypeDialog.setItems(deliveryDocumentList, documentTypeId)
        binding.rdTvDocumentType.setValueText(documentTypeName)
        val isReadonly = !isAddMode
        binding.rdTvDocumentType.applyReadOnly(isReadonly, isReadonly)
        val isReadOnlyAttachment = !isAddMode
        binding.rdTvAttachmentType.applyReadOnly(isReadOnlyAttachment, isReadOnlyAttachment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only Apply saves; Up and any other item get the default handling.
        if (item.itemId != R.id.menu_apply) return super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_apply) {
            // Date order is checked only when both fields have text, and the check compares the
            // calendars, not the shown text.
            if (binding.rdTvIssueDate.getValueText() != ""
                && binding.rdTvExpiryDate.getValueText() != ""
            ) {
                if (issueDate.after(expiryDate)) {
                    val message =
                        getString(R.string.expiry_date_greater_issue_date)
                    showToast(message)
                    return true
                }
            }

            if ((binding.rdEtDocumentName.getValueText() ?: "").isBlank()) {
                val message = getString(R.string.please_enter_document_name)
                showToast(message)
                return true
            }

            if (isAddMode) {
                // The field text matches attachments.size because onFileSelected writes it. With
                // no file picked, a count of zero blocks the save.
                val attachmentCount =
                    Integer.parseInt(binding.rdTvAttachmentType.getValueText()!!)
                if (attachmentCount <= 0) {
                    val message = getString(R.string.please_select_attachment)
                    showToast(message)
                    return true
                }
            }

            // Each picked file becomes its own item, and all of them share the name, type, dates
            // and company id. The dates are saved as the text shown in the fields.
            attachments.forEach { entry ->
                val documentAttachmentItem = DocumentAttachmentItem()
                documentAttachmentItem.path = entry.key
                documentAttachmentItem.sourceType = entry.value
                documentAttachmentItem.typeId = documentTypeId
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = AppDependencyProvider()
                }
                documentAttachmentItem.companyId =
                    AppDependencyProvider.instance!!.getPreferences().getInt("company_id")
                documentAttachmentItem.name = binding.rdEtDocumentName.getValueText() ?: ""
                documentAttachmentItem.issueDate = binding.rdTvIssueDate.getValueText() ?: ""
                documentAttachmentItem.expiryDate = binding.rdTvExpiryDate.getValueText() ?: ""
                Constants.attachmentItems.add(documentAttachmentItem)
            }
            if (!isAddMode) {
                // Edit mode updates the existing entry in place, with no new item added.
                attachmentItem.name = binding.rdEtDocumentName.getValueText() ?: ""
                attachmentItem.issueDate = binding.rdTvIssueDate.getValueText() ?: ""
                attachmentItem.expiryDate = binding.rdTvExpiryDate.getValueText() ?: ""
                attachmentItem.isSynced
            }
        }
        // Clearing add mode before leaving lets the onBackPressed call below close the screen
        // without the discard prompt.
        isAddMode = false
        // The filtered snapshot is taken before the list is cleared, so the DAO receives those
        // items even though the shared list is now empty.
        CoroutineScope(Dispatchers.IO).launch {
            val list =
                Constants.attachmentItems.filter { item -> !item.isSynced && !item.isDeleted }
            // Saved once: the next save doesn't send these again.
            Constants.attachmentItems.clear()
            val appDatabase = AppDatabase.getDatabase()
            appDatabase.deliveryDao().save(list)
        }

        // On API 26 and above the sync service is started as a foreground service; older versions
        // use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, DocumentSyncService::class.java))
        } else {
            startService(Intent(this, DocumentSyncService::class.java))
        }

        // The caller receives RESULT_OK before the screen closes.
        setResult(Activity.RESULT_OK)
        onBackPressed()
        return super.onOptionsItemSelected(item)

    }

    /**
     * Updates the shown count to the number of distinct paths, so picking three files gives "3"
     * and picking one of them again still gives "3".
     */
    override fun onFileSelected(file: File, fromCamera: Boolean) {
        attachments[file.absolutePath] = if (fromCamera) 1 else 0
        val count = attachments.size
        binding.rdTvAttachmentType.setValueText(count.toString())
    }

    /**
     * Inflates the menu that holds the Apply item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_filter_apply, menu)
        return true
    }

    /**
     * In add mode the discard prompt appears only when the expiry field has text or at least one
     * file is picked; in every other case the screen closes at once. DiscardChangesListener
     * receives this activity to act on the answer.
     */
    override fun onBackPressed() {
        if (isAddMode) {
            if (!binding.rdTvExpiryDate.getValueText()!!
                    .isBlank() || Integer.parseInt(binding.rdTvAttachmentType.getValueText()!!) > 0
            ) {
                val title = getString(R.string.discard_changes)
                val message = getString(R.string.document_discard_changes_message)
                val yes = getString(R.string.yes)
                val no = getString(R.string.no)
                showConfirmDialog(
                    this,
                    title,
                    message,
                    yes,
                    no,
                    true,
                    DiscardChangesListener(this@AddDocumentActivity),
                )
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Turns a shown date back into a Date with the user's pattern, and returns null for "--" or an
     * empty string.
     */
    fun parseDate(date: String?): Date? {
        if (date == "--") return null
        if (!date?.isNotEmpty()!!) return null

        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = AppDependencyProvider()
        }
        // Both "" and " " for the saved pattern fall back to dd-MM-yyyy.
        val formatPattern =
            if (AppDependencyProvider.instance!!.getPreferences().getString("userDateFormate") != "") {
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = AppDependencyProvider()
                }
                if (AppDependencyProvider.instance!!.getPreferences().getString("userDateFormate") != " ") {
                    if (AppDependencyProvider.instance == null) {
                        AppDependencyProvider.instance = AppDependencyProvider()
                    }
                    AppDependencyProvider.instance!!.getPreferences().getString("userDateFormate")
                } else {
                    "dd-MM-yyyy" // fallback value
                }
            } else {
                "dd-MM-yyyy" // fallback value
            }

        // Parsing uses the device's default locale, while the edit-mode display code formats with
        // Locale.ENGLISH.
        return SimpleDateFormat(formatPattern, Locale.getDefault())
            .parse(date)
    }
}
