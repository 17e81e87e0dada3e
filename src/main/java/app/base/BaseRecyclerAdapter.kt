/*
 * Generic RecyclerView adapter that inflates one ViewBinding per row through the given inflater
 * lambda; a subclass's bindItem fills each row. It keeps two lists: items, which the list shows,
 * and originalItems, the full snapshot taken by setItems. SearchFilter matches originalItems
 * against the text returned by the registered SearchFieldExtractors and swaps the matches into
 * items. So setItems and addSearchExtractors must run before a search.
 */
package app.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.camera2.setOnClickAction
import java.util.Locale

abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    private val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Set from the parent in onCreateViewHolder, so it can only be read after the first row has
     * been created.
     */
    lateinit var  context :Context
    @JvmField var itemClickListener: ((pos:Int,item:T) -> Unit)? = null
    @JvmField var items : ArrayList<T>  = arrayListOf()
    /**
     * The list the filter searches. Only setItems and clearItems change it, so filtering never
     * loses rows.
     */
    @JvmField var originalItems : ArrayList<T>  = arrayListOf()
    private var searchExtractors: ArrayList<SearchFieldExtractor<T>> = arrayListOf()

    /**
     * The last constraint given to the filter, written in performFiltering.
     */
    private var query: String = ""
    class BindingViewHolder<VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context=parent.context
        val view = LayoutInflater.from(parent.context)
        val binding = bindingInflater(view, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<VB>).binding.root
            .setOnClickAction(RecyclerItemClickListener(position,this,holder))
        // bindingAdapterPosition serves both for the item lookup and as the index passed to
        // bindItem.
        bindItem(holder.binding, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        // Highlights every space-separated word of the query in bold red
        for(textView in mutableListOf<TextView>()){
            val searchValue = textView.text.toString()
            val spannableTextName = SpannableString(searchValue)
                if (query.isNotEmpty()) {
                    val searchArray = query.split(" ")
                    for (item in searchArray) {
                        val first = searchValue.lowercase(Locale.getDefault())
                        val second = item.lowercase(Locale.getDefault())
                        val indexStart = first.indexOf(second)
                        val indexEnd = indexStart.plus(item.length)
                        if (indexStart != -1) {
                            val red = intArrayOf(-0X10000)
                            spannableTextName.setSpan(TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(
                                arrayOf(intArrayOf()), red), null),
                                indexStart,
                                indexEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                textView.text = spannableTextName
        }
    }

    /**
     * The passed list itself becomes items, while originalItems gets a copy. Later edits to the
     * caller's list show in the rows but not in what the filter searches.
     */
    fun setItems(items: ArrayList<T>) {
        this.items = items
        this.originalItems = ArrayList(this.items)
        notifyDataSetChanged()
    }

    /**
     * Clears both lists in place. Until a filter runs, items is still the list passed to setItems,
     * so the caller's list is emptied too.
     */
    fun clearItems() {
        this.items.clear()
        this.originalItems.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return items[position]
    }

    protected abstract fun bindItem(binding: VB, item: T, position: Int)

    fun addSearchExtractors(vararg extractors: SearchFieldExtractor<T>) {
        searchExtractors.addAll(extractors.asList())
    }

    interface SearchFieldExtractor<T> {
        fun apply(item: T): String
    }

    /** Receives a tapped row's item and position. */
    interface ClickListener<T> {
        fun onClick(data: T, position: Int)
    }

    override fun getFilter(): Filter {
        return SearchFilter()
    }

    /**
     * performFiltering runs on a Filter worker thread and publishResults on the main thread.
     */
    inner class SearchFilter() : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            query = constraint.toString()
            val filteredItems :ArrayList<T> = arrayListOf()
            val results = FilterResults()
            // A blank or whitespace-only query restores every original item. Otherwise an item is
            // kept when any extractor's text contains the untrimmed query, ignoring case: with a
            // name extractor, "jo" keeps "John" but "jo " does not. With no extractors registered,
            // any non-blank query gives an empty list.
            if (constraint.toString().trim().isEmpty()) {
                filteredItems.addAll(originalItems)
            } else {
                for (item in originalItems) {
                    if (searchExtractors.any { acquittion ->
                            acquittion.apply(item).contains(constraint.toString(), true)
                        }) filteredItems.add(item)
                }
            }
            results.count = filteredItems.size
            results.values = filteredItems
            return results
        }
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Only items is replaced, so a later blank query brings back the full list from
            // originalItems.
            items = results.values as ArrayList<T>
            notifyDataSetChanged()
        }


    }

}
