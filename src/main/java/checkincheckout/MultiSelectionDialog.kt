/*
 * Shows a full-screen, non-cancelable dialog for choosing several entries from a
 * MultiSelectAdapter list, which the SearchView filters as the user types. The menu item clicks go
 * to SpinnerMenuClickListener. getSelectedItems joins the checked ids into one comma string. Going
 * back re-applies filterText to the adapter, and dismiss clears the search and hides the keyboard.
 */
package checkincheckout

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiSelectAdapter
import app.base.BaseRecyclerAdapter
import app.binding.MultiSelectionBinding
import app.filter.FilterHelper
import com.dvir.vipdriver.R

class MultiSelectionDialog(context: Context) : AppCompatDialog(context, R.style.FullScreenDialogFilter) {

    val binding: MultiSelectionBinding // Generated binding
    @JvmField var filterText: String? = ""
    /**
     * This private field shadows Dialog's own context and is the one dismiss uses to reach the
     * input-method service.
     */
    private var context: Context? = null
    @JvmField var adapter: MultiSelectAdapter? = null
    @JvmField var filterHelper: FilterHelper? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.lay_dialog_multi_selection, null, false)
        binding = MultiSelectionBinding.bind(view)
        // Because the dialog is not cancelable, the base back handling does not close it; the
        // overridden onBackPressed calls dismiss itself.
        setCancelable(false)
        setContentView(binding.root)
        this.context = context
        binding.panelToolbar.root.setNavigationOnClickListener { onBackPressed() }
        binding.panelToolbar.root.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.root.setOnMenuItemClickListener(SpinnerMenuClickListener(this))
        adapter = MultiSelectAdapter(context)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.searchDataDialog.setOnQueryTextListener(SearchQueryListener())
        adapter?.addSearchExtractors(NameFieldExtractor())
    }

    override fun dismiss() {
        // Clearing the query fires onQueryTextChange with "", which resets the adapter filter, so
        // the next show starts unfiltered.
        binding.searchDataDialog.setQuery("", false)
        binding.searchDataDialog.clearFocus()
        // A failed cast or keyboard call is only printed, so super.dismiss still runs.
        try {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.rvData?.windowToken, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.dismiss()
    }

    fun getSelectedItems(): String {
        val builder = StringBuilder()
        adapter?.getCheckedIds()?.forEach {
            // Id "0" is skipped and a comma is added only once something has been appended; for
            // example ["0","4","7"] gives "4,7", and no checked ids give "".
            if (it != "0") builder.append(if (builder.isNotEmpty()) ",$it" else it)
        }
        return builder.toString()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This pushes filterText back into the adapter before dismissing, so the checked state on
        // back comes from that value.
        filterText?.let { adapter?.setSelectedValues(it) }
        dismiss()
    }

    inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submit filters and then drops focus so the keyboard closes; both callbacks return
            // true to mark the event as handled.
            adapter?.let { it.filter.filter(query) }
            binding.searchDataDialog.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter?.let { it.filter.filter(newText) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return true
        }
    }
}
