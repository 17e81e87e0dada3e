/*
 * Handles a tap on a date-range row by moving the enabled check icon to the tapped row, recording
 * the selection on the shared DateRangeAdapter, and reporting the range to the adapter's context,
 * which must implement DateRangeListener. The icon's Int tag is the row key, with 0 for the cancel
 * row, and the icon's enabled flag stands for checked.
 */
package app.adapter

import app.binding.DateRangeItemBinding
import util.CollectionUtils

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import java.util.ArrayList
import java.util.Calendar

class DateFilterClickListener(
    val holder: DateRangeItemBinding,
    val adapter: DateRangeAdapter
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val dateFilterBinding = holder
        val dateRangeAdapter = adapter
        val ivSelectedDate: AppCompatImageView = dateFilterBinding.selectedDateIcon
        // The tag must have been set to an Int when the row was bound; a missing tag makes this
        // cast throw.
        val tag = ivSelectedDate.tag as Int
        val isChecked: Boolean = ivSelectedDate.isEnabled

        if (isChecked) {
            dateRangeAdapter.selectedImageView?.let {
                // Tapping a checked row disables the remembered icon only when a real row other
                // than this one was the selection.
                if (dateRangeAdapter.selectedPosition != 0 && dateRangeAdapter.selectedPosition != tag) {
                    it.isEnabled = false
                }

            }
        } else {
            if (dateRangeAdapter.selectedImageView == null) {
                dateRangeAdapter.selectedImageView = ivSelectedDate
            }
            if (tag != 0) {
                dateRangeAdapter.selectedImageView?.isEnabled = false
                ivSelectedDate.isEnabled = true
            }
        }
        // The tapped image becomes the selection unless it is the cancel row.
        if (tag != 0) {
            dateRangeAdapter.selectedImageView = ivSelectedDate
        }

        // The range is built from the tag even for the cancel row, where it goes unused; only
        // indexes 0 and 1 are read, as start and end.
        val dateRange: ArrayList<Calendar> = CollectionUtils.getDateRange(tag)
        val dateRangeListener = dateRangeAdapter.context as DateRangeAdapter.DateRangeListener
        dateRangeAdapter.dateRangeListener = dateRangeListener
        if (tag != 0) {
            dateRangeAdapter.selectedPosition = tag

            dateRangeListener.onRangeSelected(
                dateRange[0],
                dateRange[1]
            )
        } else {
            dateRangeListener.onCancel()
        }
    }

}
