/*
 * Backs a region spinner with a BaseAdapter that shows each RegionData name in an inflated row and
 * exposes a Filter for typed lookups. Displayed rows, the count and ids all come from items. The
 * filter checks lowercased region names from filteredItems against the lowercased query through
 * mh.o_2.O, and on publish it invalidates the adapter so the spinner redraws.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import app.binding.NameRowBinding
import com.dvir.vipdriver.R
import com.welratec.dvir.model.RegionData

import java.util.ArrayList
import java.util.Locale

class RegionSpinnerAdapter(val context: Context, list: List<RegionData>) :
    BaseAdapter(), Filterable {
    /**
     * Both lists start as separate copies of the constructor list, so later changes to the
     * caller's list do not reach them.
     */
    val items: ArrayList<RegionData> = ArrayList(list)
    var filteredItems: ArrayList<RegionData> = ArrayList(list)

    var regionFilter: Filter = object : Filter() {
        // A chosen result is turned back into text as its region name.
        override fun convertResultToString(result: Any): CharSequence {
            return (result as RegionData).regionName
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val result: ArrayList<RegionData>
            // A null or empty constraint yields an empty result rather than every region.
            if (constraint?.isNotEmpty() == true) {
                val newConstraint = constraint.toString()
                result = ArrayList()
                for (obj in filteredItems) {
                    // Both sides are lowercased with the default locale before mh.o_2.O receives
                    // them, with false as its third argument.
                    val regionName = obj.regionName.lowercase(Locale.getDefault())
                    val query = newConstraint.lowercase(Locale.getDefault())
                    if (mh.o_2.O(regionName, query, false)) {
                        result.add(obj)
                    }
                }
            } else {
                result = ArrayList()
            }

            filterResults.values = result
            filterResults.count = result.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            results.values as ArrayList<RegionData>
            notifyDataSetInvalidated()
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the region's regionId, so it follows the data rather than the position.
        return items[position].regionId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        val holder: NameRowBinding
        if (convertView == null) {
            // A fresh row is inflated only when no recycled view is given; a recycled view is
            // bound again through NameRowBinding.bind.
            holder = NameRowBinding.bind(LayoutInflater.from(context).inflate(R.layout.lay_spiner_item, parent, false))
            itemView = holder.root
        } else {
            itemView = convertView
            holder = NameRowBinding.bind(convertView)
        }
        (holder.tvName as android.widget.TextView).text = items[position].regionName
        // holder.view is hidden on the last row and shown on all others; with 3 items only
        // position 2 hides it.
        holder.view.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE

        return itemView
    }

    override fun getFilter(): Filter {
        return regionFilter
    }

}
