/*
 * Holds the state of a bottom sheet with two date-and-time pickers, one for a start and one for an
 * end, placed in panels that slide sideways. Builder collects the options. Its show() copies them
 * into a new DoublePickerSheet, keeps it in picker so hide() can dismiss it, and posts a
 * ShowRunnable on the sheet's content view. The sheet's listener is a SheetListener that wraps
 * this object, and click handling reaches callback through it.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dvir.vipdriver.R
import com.welratec.datetimepicker.SingleDateAndTimePicker
import java.util.Calendar
import java.util.Date

class DoublePickerSheet(context: Context) : SheetBase() {
    var minDate: Date? = null
    var maxDate: Date? = null
    var callback: Callback? = null
    var startLabel: TextView? = null
    var endLabel: TextView? = null
    var startPicker: SingleDateAndTimePicker? = null
    var endPicker: SingleDateAndTimePicker? = null
    var startPanel: View? = null
    var endPanel: View? = null
    var startTabText: String? = null
    var endTabText: String? = null
    var doneText: String? = null
    var nextText: String? = null
    var title: String? = null
    var showHeader = false
    var showWeekDays = false
    var showMonths = false
    var showYears = false
    var showTimes = false
    var showStartLabel = false
    var showEndLabel = false
    var showCancel = false
    var showFooter = false
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField val sheet: BottomSheet = BottomSheet(context, R.layout.bottom_sheet_double_picker)
    val context: Context = context

    init {
        // SheetListener keeps a reference back to this picker, which ViewClickHandler's kind-0
        // branch reads to find callback.
        sheet.listener = SheetListener(this)
    }

    /**
     * The start panel counts as shown only when its translation is exactly 0, so an offset left
     * mid-animation reads as not shown.
     */
    fun isStartPanelShown(): Boolean {
        return startPanel!!.translationX == 0f
    }

    fun showEndPanel() {
        // Does nothing once the end panel is in front. Otherwise the start panel slides left by
        // its full width while the end panel slides to 0, and the selected label moves from start
        // to end.
        if (isStartPanelShown()) {
            startLabel!!.isSelected = false
            endLabel!!.isSelected = true
            val animator = startPanel!!.animate()
            animator.translationX(-startPanel!!.width.toFloat())

            endPanel!!.animate().translationX(0f)
        }
    }

    interface Callback {
        /**
         * Called by ViewClickHandler's kind-0 branch after the sheet has been dismissed.
         */
        fun onFirst()
        fun onDatesSelected(dates: List<Date>)
    }

    open class Builder(val context: Context) {
        @JvmField var callback: Callback? = null
        var picker: DoublePickerSheet? = null
        var startTabText: String? = null
        var endTabText: String? = null
        var futureOnly = false
        var showHeader = false
        @JvmField var defaultDate: Date? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var minDate: Date? = null
        var maxDate: Date? = null
        @JvmField var title: String? = null
        @JvmField var showCancel = false
        var showFooter = false
        /**
         * Copied into the picker by show(); 5 unless a caller changes it.
         */
        @JvmField var minutesStep = 5
        /** Text of the sheet's done button (null keeps its default). */
        @JvmField var buttonOkText: String? = null
        /** Kept for callers written for other pickers: this picker is always a bottom sheet. */
        @JvmField var bottomSheet = true
        /** Kept for callers written for other pickers: the wheels are always drawn flat. */
        @JvmField var curved = false

        init {
            Calendar.getInstance().timeZone.displayName
        }

        var showWeekDays : Boolean = true
        var showMonths : Boolean = true
        var showYears : Boolean = true
        var showTimes : Boolean = true
        var showStartLabel : Boolean = true
        var showEndLabel : Boolean = true

        open fun show() {
            // Each call builds a new sheet from the current option values, so changes made after
            // show() do not reach the sheet already shown.
            val doublePicker = DoublePickerSheet(context)
            doublePicker.doneText = buttonOkText
            doublePicker.nextText = null
            doublePicker.callback = callback
            doublePicker.futureOnly = futureOnly
            doublePicker.title = title
            doublePicker.startTabText = startTabText
            doublePicker.endTabText = endTabText
            doublePicker.minutesStep = minutesStep
            doublePicker.startDate = startDate
            doublePicker.defaultDate = defaultDate
            doublePicker.showCancel = showCancel
            doublePicker.showFooter = showFooter
            doublePicker.endDate = endDate
            doublePicker.showWeekDays = showWeekDays
            doublePicker.showMonths = showMonths
            doublePicker.showYears = showYears
            doublePicker.showTimes = showTimes
            doublePicker.showStartLabel = showStartLabel
            doublePicker.showEndLabel = showEndLabel
            doublePicker.minDate = minDate
            doublePicker.maxDate = maxDate
            doublePicker.timeZone = null
            doublePicker.shown = false
            doublePicker.showHeader = showHeader
            picker = doublePicker
            val bottomSheet = doublePicker.sheet
            // The window manager is looked up through the sheet's own context and stored on the
            // sheet before showing is posted.
            val systemService = bottomSheet.context.getSystemService("window")
            bottomSheet.windowManager = systemService as WindowManager
            // Showing is deferred by 100 ms through the content view's message queue rather than
            // done inline.
            bottomSheet.contentView.postDelayed(ShowRunnable(bottomSheet), 100L)
        }

        fun hide() {
            // Before any show() this does nothing because picker is still null; after several
            // shows only the most recent sheet is dismissed.
            val picker = this.picker
            if (picker != null) picker.sheet.dismiss()
        }
    }
}
