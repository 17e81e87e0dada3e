package com.welratec.dvir.ui.expense

import android.os.Bundle
import androidx.activity.viewModels
import app.base.AttachmentPickerFragment
import app.expense.ExpenseDetailViewModel
import app.expense.ExpenseSaveFinishHandler
import app.expense.ExpenseSaveMessageHandler
import binding.ActivityExpenseDetailBinding
import com.dvir.vipdriver.R
import com.welratec.dvir.model.AddExpenseItem
import java.io.File

/**
 * The expense form. Opened for one vehicle (extras isFromSingleVehicle and vehicleId, from the
 * dashboard or after a breakdown is saved), that vehicle is the expense's object. The confirm
 * dialog saves saveItem through the view model; the outcome is toasted and a saved expense closes
 * the screen with RESULT_OK.
 */
class ExpenseDetailActivity : AttachmentPickerFragment<ActivityExpenseDetailBinding>(ExpenseDetailInflater) {

    val viewModel: ExpenseDetailViewModel by viewModels()

    /** The expense being filled in and saved. */
    @JvmField
    var saveItem = AddExpenseItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setActionBarTitle(getString(R.string.expense))
        if (intent.getBooleanExtra("isFromSingleVehicle", false)) {
            saveItem.objectId = intent.getIntExtra("vehicleId", 0).toString()
        }
        viewModel.saveAction.observe(this) { ExpenseSaveMessageHandler(this).invoke(it) }
        viewModel.saveMessage.observe(this) { ExpenseSaveFinishHandler(this).invoke(it) }
    }

    /** The picked or photographed file becomes the expense's attachment; a PDF is sent as a document. */
    override fun onFileSelected(file: File?, fromCamera: Boolean) {
        file ?: return
        saveItem.fileAbsolutePath = file.absolutePath
        saveItem.fileName = file.name
        saveItem.isImage = fromCamera || !file.name.endsWith(".pdf", ignoreCase = true)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
