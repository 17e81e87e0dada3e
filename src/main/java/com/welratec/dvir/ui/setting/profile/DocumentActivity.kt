/*
 * Shows the driver's documents that are not marked deleted and lets the user add, delete and
 * download them. The list is read from DocumentStore.items. onResume starts
 * GetDriverDocumentContinuation on the view model and redraws from the store, while
 * driverDocuments and deleteResult go to observer objects that receive this activity. Deletion
 * goes through a confirm dialog and DeleteDocumentAction. A document returned under request code
 * 10001 is flagged deleted in the store and removed by its position. Downloads below Android Q
 * first need storage write permission, which is requested through permissionLauncher.
 */
package com.welratec.dvir.ui.setting.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.adapter.DocumentAdapter2
import app.base.BindingActivity
import app.common.DialogUtils
import app.common.DocumentStore
import app.common.StoragePermissionHelper
import app.ui.widget.TrimmedAlertDialogBuilder
import com.dvir.vipdriver.R
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import com.welratec.dvir.databinding.ActivityDocumentBinding
import kotlinx.coroutines.launch
import setting.profile.coroutines.DeleteDocumentAction
import setting.profile.coroutines.DocumentDeleteResultFunction
import setting.profile.coroutines.DocumentRefreshFunction
import setting.profile.coroutines.GetDriverDocumentContinuation
import setting.profile.coroutines.ProfileViewModel

class DocumentActivity :
    BindingActivity<ActivityDocumentBinding>(ActivityDocumentBinding::inflate),
    DocumentAdapter2.DownloadListener {

    private lateinit var mAdapter: DocumentAdapter2
    private val viewModel: ProfileViewModel by viewModels()
    private var selectedDocument: DocumentAttachmentItem = DocumentAttachmentItem()
    /**
     * Holds the path of the last download request, because the permission callback only receives
     * the grant result.
     */
    var selectedPath: String = ""
    /**
     * It is registered as a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires. A denied request does nothing.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            StoragePermissionHelper.downloadFile(this, selectedPath)
        }
    }
    /**
     * Redraws from the store whenever AddDocumentActivity returns, whatever its result code.
     */
    private val addDocumentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { updateList() }

    private var selectedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showBackButton()
        setActionBarTitle(getString(R.string.documents))
        init()

        viewModel.driverDocuments.observe(this, DocumentRefreshFunction(this))
        viewModel.deleteResult.observe(this, DocumentDeleteResultFunction(this))
    }

    private fun init() {
        mAdapter = DocumentAdapter2(this, this)
        binding.rvDocument.adapter = mAdapter
        // Each row's delete action asks for confirmation and passes the item and its adapter
        // position to DeleteDocumentAction.
        mAdapter.itemClickListener = { item, position ->
            DialogUtils.showConfirmDialog(
                this,
                getString(R.string.delete),
                getString(R.string.do_you_want_to_delete_this_record),
                getString(R.string.yes),
                getString(R.string.no),
                true,
                DeleteDocumentAction(this, item, position)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch(block = GetDriverDocumentContinuation(viewModel))
        setProgressVisible(true)
        // Draws the store's current contents without waiting for the fetch just launched.
        updateList()
    }

    private fun updateList(
        itemRemoved: Boolean = false,
        position: Int = -1
    ) {
        // Deleted entries stay in the store and are only hidden here. The adapter gets a fresh
        // copy on each call.
        val list = DocumentStore.items.filterNot { it.isDeleted }
        binding.tvNoData.isVisible = list.isEmpty()
        // A removal with a known position animates just that row; every other call rebuilds the
        // whole list.
        if (itemRemoved) {
            mAdapter.documents = ArrayList(list)
            mAdapter.notifyItemRemoved(position)
        } else {
            mAdapter.documents = ArrayList(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            val intent = Intent(this, AddDocumentActivity::class.java)
            addDocumentLauncher.launch(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDownloadRequested(path: String) {
        selectedPath = path
        // From Q on, the download goes ahead with no permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissionGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                StoragePermissionHelper.downloadFile(this, path)
            } else {
                val clickListener = object : DialogUtils.DialogClickListener {
                    override fun onClick() {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                val dialogBuilder = TrimmedAlertDialogBuilder(this, R.style.MyDialogStyle)
                dialogBuilder.setTitle(getString(R.string.storage_permission))
                dialogBuilder.setMessage(getString(R.string.storage_permission_document_pick))
                dialogBuilder.setCancelable(true)
                // The dialog's only button, labelled enable, is the negative one. Cancelling the
                // dialog requests nothing.
                dialogBuilder.setNegativeButton(getString(R.string.enable)) { _, _ ->
                    clickListener.onClick()
                }
                dialogBuilder.create().show()
            }
        } else {
            StoragePermissionHelper.downloadFile(this, path)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            // the returned document is marked as deleted and removed from the list
            if (resultCode == RESULT_OK && data != null) {
                selectedDocument = data.getSerializableExtra("data") as DocumentAttachmentItem
                selectedDocument.isDeleted = true
                // The index is taken from the visible list before the store entry is flagged;
                // otherwise the entry would already be filtered out and the index would be -1. For
                // example, with visible rows [A, B, C] and B returned, the index is 1, then B is
                // flagged and row 1 is removed. An id that is not found gives -1 and a full
                // redraw.
                val itemIndex = DocumentStore.items.filterNot { it.isDeleted }
                    .indexOfFirst { it.id == selectedDocument.id }
                DocumentStore.items.firstOrNull { it.id == selectedDocument.id }?.isDeleted = true
                updateList(itemIndex >= 0, itemIndex)
            }
        }
    }

    override fun onDestroy() {
        // It is unregistered before super.onDestroy, so this launcher takes no results after the
        // activity is destroyed.
        addDocumentLauncher.unregister()
        super.onDestroy()
    }
}
