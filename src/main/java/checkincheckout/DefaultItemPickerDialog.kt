package checkincheckout

import app.binding.SingleSelectionDialogBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dvir.vipdriver.R
import com.welratec.dvir.model.InspectionFormData
import app.adapter.SingleSelectionAdapter
import app.base.BaseRecyclerAdapter
import java.util.Hashtable

class DefaultItemPickerDialog(
    context: Context,
    themeResId: Int,
    showAddMenu: Boolean = false,
    private val itemType: Int = 0,
    private val title: String = "",
    private val hint: String = "",
    private val messageValidation: String = ""
) : AppCompatDialog(context, themeResId) {

    companion object {
        const val NO_SELECTION = 0
    }

    private val binding = SingleSelectionDialogBinding.inflate(LayoutInflater.from(context))
    lateinit var adapter: SingleSelectionAdapter
    private var selectedId: Int = NO_SELECTION
    private val itemNames = Hashtable<Int, String>()
    private var alertDialog: AlertDialog? = null
    var onItemSelected: ((id: Int, name: String) -> Unit)? = null

    init {
        // Outside taps and the back key cannot cancel this dialog; it closes only through
        // dismiss(), which onBackPressed calls directly.
        setCancelable(false)
        setContentView(binding.root)

        (binding.toolbarLayout.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_back)
        (binding.toolbarLayout.toolbar as Toolbar).setNavigationOnClickListener { dismiss() }

        adapter = SingleSelectionAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.searchView.setOnQueryTextListener(SearchQueryListener())

        adapter.addSearchExtractors(DefaultItemNameMapper())
        adapter.listener = object : SingleSelectionAdapter.SelectionListener {
            override fun onSelectionChanged() {
                selectedId = adapter.selectedId
                adapter.selectedPosition = selectedId
                // The callback runs before the dialog closes.
                onItemSelected?.invoke(selectedId, adapter.selectedName)
                dismiss()
            }
        }

        if (showAddMenu) {
            (binding.toolbarLayout.toolbar as Toolbar).inflateMenu(R.menu.menu_add)
            (binding.toolbarLayout.toolbar as Toolbar).setOnMenuItemClickListener {
                true
            }
        }
    }

    /**
     * Every close path runs through here, so the search query and keyboard are always reset before
     * the dialog goes away.
     */
    override fun dismiss() {
        // Passing false clears the query without submitting it.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        val keyboardContext: Context? = context
        val focusView: View? = binding.recyclerView
        // A failure while hiding the keyboard is only logged, so super.dismiss() still runs.
        try {
            val inputMethodManager =
                keyboardContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusView?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    fun setItems(items: ArrayList<InspectionFormData.DefaultItem>, selectedId: Int) {
        this.selectedId = selectedId
        adapter.setItemsWithSelection(items, selectedId)
        // The list scrolls only when the selected id is present in it.
        val index = items.indexOfFirst { it.id == selectedId }
        if (index >= 0) {
            binding.recyclerView.scrollToPosition(index)
        }

        // Names are added to what earlier calls stored; an id seen again gets the newer name, and
        // ids from older lists are kept.
        items.forEach {
            itemNames[it.id] = it.name
        }
    }

    /**
     * Returns "" when the selected id was never passed to setItems, including NO_SELECTION unless
     * an item has id 0.
     */
    fun getSelectedIdText(): String {
        return if (itemNames.isNotEmpty() && itemNames.containsKey(selectedId)) {
            selectedId.toString()
        } else {
            ""
        }
    }

    fun getSelectedName(): String {
        return if (itemNames.isNotEmpty() && itemNames.containsKey(selectedId)) {
            itemNames[selectedId].toString()
        } else {
            ""
        }
    }

    fun setToolbarTitle(title: String) {
        (binding.toolbarLayout.toolbar as Toolbar).title = title
    }

    fun setSearchVisible(visible: Boolean) {
        binding.searchView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With the dialog not cancelable, the default back handling does not close it, so dismiss() is
     * called here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        adapter.selectedPosition = selectedId
        dismiss()
    }

    inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                app.base.SearchFilter().filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            app.base.SearchFilter().filter(query)
            binding.searchView.clearFocus()
            return true
        }
    }

    /**
     * Each item must be a DefaultItem; any other type makes the cast throw.
     */
    class DefaultItemNameMapper : BaseRecyclerAdapter.SearchFieldExtractor {
        override fun apply(item: Any): String {
            return (item as InspectionFormData.DefaultItem).name
        }
    }
}
