/*
 * Shows a non-cancelable single-choice list of DefaultItem entries with a search box that filters
 * them by name. setItems loads the adapter, marks and scrolls to the current selection, and
 * records each id's name for getSelectedIdText and getSelectedName. Tapping a row goes through the
 * adapter's SelectionListener, which copies the adapter's id into selectedId, calls onItemSelected
 * and closes the dialog. Every close first clears the search query and hides the soft keyboard, so
 * the next opening starts unfiltered.
 */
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
    val itemType: Int = 0,
    private val title: String = "",
    private val hint: String = "",
    val messageValidation: String = ""
) : AppCompatDialog(context, themeResId) {

    companion object {
        /**
         * Starting value of selectedId; the getters return "" for it unless some loaded item
         * really has id 0.
         */
        const val NO_SELECTION = 0
    }

    /**
     * The form Java callers use for the default arguments: bit i of mask set means argument i
     * takes its default (messageValidation always does).
     */
    constructor(
        context: Context, themeResId: Int, showAddMenu: Boolean, itemType: Int?, title: String?,
        hint: String?, mask: Int
    ) : this(
        context, themeResId,
        if (mask and 4 != 0) false else showAddMenu,
        if (mask and 8 != 0) 0 else itemType ?: 0,
        if (mask and 16 != 0) "" else title ?: "",
        if (mask and 32 != 0) "" else hint ?: ""
    )

    private val binding = SingleSelectionDialogBinding.inflate(LayoutInflater.from(context))
    lateinit var adapter: SingleSelectionAdapter
    @JvmField var selectedId: Int = NO_SELECTION
    /**
     * Filled only by setItems, and never cleared, so ids from an earlier call stay resolvable
     * after a later one.
     */
    private val itemNames = Hashtable<Int, String>()
    var alertDialog: AlertDialog? = null
    /**
     * Gets the picked id and the adapter's name for it, just before the dialog dismisses itself.
     */
    @JvmField var onItemSelected: ((id: Int, name: String) -> Unit)? = null

    init {
        // Back presses therefore do not cancel the dialog; onBackPressed closes it explicitly
        // instead.
        setCancelable(false)
        setContentView(binding.root)

        (binding.toolbar.root as Toolbar).setNavigationIcon(R.drawable.ic_back)
        (binding.toolbar.root as Toolbar).setNavigationOnClickListener { dismiss() }

        adapter = SingleSelectionAdapter()
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.searchView.setOnQueryTextListener(SearchQueryListener())

        // Search matches against each item's name, as returned by DefaultItemNameMapper.
        adapter.addSearchExtractors(DefaultItemNameMapper())
        adapter.listener = object : SingleSelectionAdapter.SelectionListener {
            override fun onSelectionChanged() {
                // selectedId is updated before the callback runs, so a callback reading selectedId
                // or the getters sees the new choice.
                selectedId = adapter.selectedId
                adapter.setSelectedPosition(selectedId)
                onItemSelected?.invoke(selectedId, adapter.selectedName)
                dismiss()
            }
        }

        if (showAddMenu) {
            (binding.toolbar.root as Toolbar).inflateMenu(R.menu.menu_add)
            (binding.toolbar.root as Toolbar).setOnMenuItemClickListener {
                true
            }
        }
    }

    override fun dismiss() {
        // Setting an empty query fires onQueryTextChange, which clears the adapter filter for the
        // next showing.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        val keyboardContext: Context? = context
        val focusView: View? = binding.rvData
        // Any failure getting the keyboard service or hiding it is printed and ignored, so
        // super.dismiss still runs.
        try {
            val inputMethodManager =
                keyboardContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusView?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    /**
     * Selection state is replaced, but itemNames only gains or overwrites entries.
     */
    fun setItems(items: ArrayList<InspectionFormData.DefaultItem>, selectedId: Int) {
        this.selectedId = selectedId
        adapter.setItemsWithSelection(items, selectedId)
        val index = items.indexOfFirst { it.id == selectedId }
        // No scroll when the id is absent, e.g. NO_SELECTION with items whose ids start at 1 gives
        // index -1.
        if (index >= 0) {
            binding.rvData.scrollToPosition(index)
        }

        items.forEach {
            itemNames[it.id] = it.name
        }
    }

    fun getSelectedIdText(): String {
        // Yields the id as text only when setItems has supplied a name for it; otherwise "".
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
        (binding.toolbar.root as Toolbar).title = title
    }

    fun setSearchVisible(visible: Boolean) {
        binding.searchView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Re-applies the saved selectedId to the adapter before the explicit dismiss, since the
        // non-cancelable dialog is not closed by super.
        adapter.setSelectedPosition(selectedId)
        dismiss()
    }

    inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                // Filter errors are printed and swallowed; the change still counts as handled.
                adapter.filter.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.filter.filter(query)
            // Filtering on submit matches typing; clearing focus leaves the filtered list in
            // place.
            binding.searchView.clearFocus()
            return true
        }
    }

    class DefaultItemNameMapper : BaseRecyclerAdapter.SearchFieldExtractor<InspectionFormData.DefaultItem> {
        override fun apply(item: InspectionFormData.DefaultItem): String {
            return (item as InspectionFormData.DefaultItem).name
        }
    }
}
