/*
 * Shows a full-screen, non-cancelable list dialog where the user picks one filter entry, with a
 * search box that narrows the list through the adapter's SearchFilter. The binding is declared
 * above the init block, so it is already inflated when init wires the toolbar, the RecyclerView
 * with its SingleSelectionAdapter, and the search listener. SelectionConfirmListener stores the
 * clicked position in selectedPosition, reports it through onSelectionChangedListener with the
 * matching selectedItems value, and closes the dialog. Every close goes through dismiss, which
 * first clears the query and hides the keyboard.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SingleSelectionAdapter
import app.base.BaseRecyclerAdapter
import app.binding.SingleSelectionDialogBinding
import app.callback.TaskCallback
import app.ui.DialogClickListener
import com.dvir.vipdriver.R
import com.welratec.dvir.model.FilterItems
import java.util.Hashtable

/**
 * Dialog for selecting items with single selection mode
 */
class FilterDialog2(
    context: Context,
    val companyId: String?,
    val branchId: String?,
    val vehicleId: String?
) : AppCompatDialog(context, R.style.FullScreenDialogFilter) {

    /** Currently selected position */
    @JvmField var selectedPosition = DEFAULT_SELECTION

    /** Adapter for single selection list */
    lateinit var adapter: SingleSelectionAdapter

    /** Function to handle dialog selection changes - no return value */
    @JvmField var onSelectionChangedListener: (Function2<in Int, in String, Unit>)? = null

    /** Binding for the dialog layout */
    @JvmField val binding = SingleSelectionDialogBinding.inflate(LayoutInflater.from(context))

    /** Confirmation dialog instance */
    @JvmField var confirmDialog: AlertDialog? = null

    /** Storage for selected items */
    @JvmField val selectedItems = Hashtable<Int, String>()

    /** Default value for no selection */
    val noSelectionValue = -1

    companion object {
        /** Default selection value */
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Runs after the property initializers, so binding and selectedItems are already usable here.
     */
    init {
        // With cancelable off, Dialog's default handling of back presses and outside touches does
        // not cancel the dialog, so onBackPressed closes it explicitly.
        setCancelable(false)
        setContentView(binding.root)
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(DialogClickListener(this, 2))
        
        // The adapter is created, attached and given a layout manager before any search or click
        // listener can reach it.
        adapter = SingleSelectionAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.searchView.setOnQueryTextListener(SearchQueryListener())
        adapter.addSearchExtractors(InspectionItemNameMapper())
        
        adapter.listener = app.filter.SelectionConfirmListener(this)

        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_add)
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(TaskCallback(this,4))
    }

    /**
     * Cleanup runs before super.dismiss because the keyboard is hidden using the RecyclerView's
     * window token, which must still be valid.
     */
    override fun dismiss() {
        // setQuery also fires onQueryTextChange with an empty string, so the adapter filter is
        // reset and the list is unfiltered the next time the dialog is shown.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        // Failures while hiding the keyboard are printed and swallowed so the dialog still closes.
        try {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.recyclerView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    /**
     * The superclass does not cancel a non-cancelable dialog, so the stored selectedPosition is
     * re-applied to the adapter and the dialog is dismissed explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        adapter.setSelectedPosition(selectedPosition)
        dismiss()
    }

    /**
     * Helper class for handling selection confirmation
     */
    private class SelectionConfirmListener(private val dialog: FilterDialog2) : 
        BaseRecyclerAdapter.ClickListener<FilterItems> {
        
        override fun onClick(data: FilterItems, position: Int) {
            dialog.selectedPosition = position
            // The callback fires only when selectedItems holds a value for this position;
            // Hashtable stores no nulls, so a missing key is the only case that skips it.
            dialog.selectedItems[position]?.let { selectedValue ->
                dialog.onSelectionChangedListener?.invoke(position, selectedValue)
            }
            dialog.adapter.setSelectedPosition(dialog.selectedPosition)
            dialog.dismiss()
        }
    }

    /**
     * Search query listener
     */
    inner class SearchQueryListener : SearchView.OnQueryTextListener {
        
        /**
         * Filtering errors are printed and swallowed so typing cannot crash the dialog; true marks
         * the change as handled.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter.SearchFilter().filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Applies the same filter as typing, then drops focus so the keyboard can close; returning
         * true stops SearchView's default submit handling.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.SearchFilter().filter(query)
            binding.searchView.clearFocus()
            return true
        }
    }

}
