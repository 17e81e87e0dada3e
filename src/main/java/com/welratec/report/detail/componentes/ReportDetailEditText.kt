/*
 * A labelled text-entry row built from plain views: a label on the left (weight 0.7), a thin
 * vertical divider, a value field on the right (weight 0.3), and a horizontal divider underneath.
 * The init block reads the styled attributes into the public properties first and creates the
 * child views afterwards. During that first pass each property setter only stores its backing
 * field, because the views are still null, and the view-building code then copies those fields
 * into the label and the field. After construction the same setters push each change straight into
 * the existing child views. The initial value is put into the field before the text watcher is
 * attached, so only later edits reach the watcher.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.adapter.ClickAction
import com.dvir.vipdriver.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import reportdetail.ReportDetailEditTextWatcher
import app.widget.ArrowTextView
import app.widget.LimitedEditText

class ReportDetailEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var labelText: String? = null
        set(labelText) {
            field = labelText
            this.labelTextView?.text = labelText
        }

    var labelTooltipText: String? = null

    /**
     * Renaming the generated accessors keeps them from clashing on the JVM with the explicit
     * getValueText() and setValueText(String?) declared below.
     */
    @get:JvmName("getValueTextValue")
    @set:JvmName("setValueTextValue")
    var valueText: String? = null
        set(valueText) {
            field = valueText
            // The field's own watcher stores the trimmed text here: writing it back would loop.
            if (this.valueEditText?.text?.toString()?.trim() != valueText) this.valueEditText?.setText(valueText)
        }

    /** The text in the value field (the stored valueText while the field does not exist). */
    fun getValueText(): String? = valueEditText?.text?.toString() ?: valueText

    /**
     * Goes through the property setter, so the field's text is replaced only when it differs from
     * the trimmed current text.
     */
    fun setValueText(text: String?) {
        valueText = text
    }

    var labelTextColor: Int = 0
        set(labelTextColor) {
            field = labelTextColor
            this.labelTextView?.setTextColor(labelTextColor)
        }

    var labelTextGravity: Int = 0
        set(labelTextGravity) {
            field = labelTextGravity
            this.labelTextView?.gravity = labelTextGravity
        }

    var valueTextColor: Int = 0
        set(valueTextColor) {
            field = valueTextColor
            this.valueEditText?.setTextColor(valueTextColor)
        }

    /**
     * The initial 0 is replaced in init by the attribute value, or 100 when the attribute is
     * absent, before the field is created.
     */
    var length: Int = DEFAULT_FLAG
        set(length) {
            field = length
            this.valueEditText?.setLength(length)
        }

    var hint: String? = null
        set(hint) {
            field = hint
            this.valueEditText?.hint = hint
        }

    /**
     * Stores the raw attribute value; toInputType converts it each time it is applied to the
     * field.
     */
    var inputType: Int = DEFAULT_FLAG
        set(inputType) {
            field = inputType
            this.valueEditText?.inputType = toInputType(inputType)
        }

    /**
     * Has no view-pushing setter: it reaches the field once in init and afterwards only through
     * setIsEditable.
     */
    private var editable: Boolean = true

    var asteriskMark: Boolean = false
        set(asteriskMark) {
            field = asteriskMark
            this.labelTextView?.setAsteriskMark(asteriskMark)
        }
    var labelTextView: ArrowTextView? = null
    var valueEditText: LimitedEditText? = null

    var textWatcher: TextWatcher? = null
    /**
     * Layout mode 1 gives a fixed-height single-line cell; any other value gives a multi-line
     * field with wrap-content height, capped at that many lines unless the value is 0. For
     * example, 3 sets maxLines to 3, while 0 leaves the line count open.
     */
    private var layoutMode: Int = 1
    @JvmField var decimalInput: Boolean = false
    /**
     * Filled only in init when decimalInput is true; otherwise it stays null.
     */
    @JvmField var decimalSeparator: String? = null

    init {
        // The numeric arguments are positions in the styleable array; the array is recycled in
        // finally whatever happens.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailEditText)
        try {
            // These assignments run the property setters, but the child views are still null here,
            // so only the backing fields change.
            labelText = a.getString(5)
            labelTooltipText = a.getString(9)
            val toolTipTextColor = a.getInt(
                10,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            val toolTipBackgroundColor = a.getInt(
                8,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            valueText = a.getString(13)
            labelTextColor =
                a.getColor(
                    6,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color)
                )
            labelTextGravity =
                a.getInt(7, Gravity.CENTER_VERTICAL)
            valueTextColor =
                a.getColor(
                    14,
                    ContextCompat.getColor(context, R.color.report_detail_value_text_color)
                )
            length = a.getInt(11, 100)
            hint = a.getString(0)
            inputType =
                a.getInt(1, InputType.TYPE_CLASS_TEXT)
            editable = a.getBoolean(3, true)
            asteriskMark = a.getBoolean(4, false)
            this.layoutMode =
                a.getInt(12, 1)
            this.decimalInput =
                a.getBoolean(2, false)

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            a.recycle()

        }
        orientation = VERTICAL
        val bottomDivider = View(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    height = pixelValueFromDp
                }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }
        val contentLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            weightSum = 1f
        }
        labelTextView =
            ArrowTextView(context).apply {
                // Mode 1 gives the label the fixed cell height, centred vertically; other modes
                // let it wrap its content, pushed down by a top margin.
                layoutParams =
                    if (layoutMode == 1) LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        getDimensionPixels(R.dimen.cell_height), 0.7f
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    } else LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, 0.7f
                    ).apply {
                        setMargins(
                            0,
                            getDimensionPixels(R.dimen.report_detail_edit_text_label_margin),
                            0,
                            0
                        )
                    }
                setTextColor(labelTextColor)
                setAsteriskMark(this@ReportDetailEditText.asteriskMark)
                this.text = labelText
                gravity = labelTextGravity
                applyStyle()
                setOnClickListener(
                    ClickAction(
                        this@ReportDetailEditText,
                        context,
                        1
                    )
                )
            }

        valueEditText = LimitedEditText(context).apply {
            if (layoutMode == 1) {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    getDimensionPixels(R.dimen.cell_height), 0.3f
                )
                setSingleLine(true)
                setInputType(toInputType(this@ReportDetailEditText.inputType))
                gravity = Gravity.CENTER_VERTICAL
            } else {
                // Multi-line branch: the input type set on the second setInputType call below
                // replaces the one converted from the attribute. The field ends up as multi-line
                // text unless decimalInput overrides it further down.
                setSingleLine(false)
                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, 0.3f
                )
                val margin =
                    getDimensionPixels(R.dimen.report_detail_edit_text_label_margin)
                layoutParams.setMargins(0, margin, 0, margin)
                this.layoutParams = layoutParams
                setInputType(toInputType(this@ReportDetailEditText.inputType))
                gravity = Gravity.NO_GRAVITY
                minLines = 1
                setHorizontallyScrolling(false)
                setRawInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)
                setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                // This check sits inside the non-1 branch, so it applies only to mode 0 with the
                // raw input type 20001. For example, a 48 px cell height gives a minimum height of
                // 96 px.
                if (layoutMode == 0 && this@ReportDetailEditText.inputType == 20001) {
                    minHeight = getDimensionPixels(R.dimen.cell_height) * 2
                }
            }
            if (layoutMode != 0) {
                maxLines = layoutMode
            }
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            setLength(this@ReportDetailEditText.length)
            this.hint = this@ReportDetailEditText.hint
            isEnabled = this@ReportDetailEditText.editable
            setTextColor(valueTextColor)
            if (layoutMode != 0) {
                setEditTextLines(layoutMode)
            }
            // Runs after every other input-type assignment, so decimal input wins in all layout
            // modes. The separator comes from the default locale's DecimalFormat symbols, for
            // example "," where the locale writes decimals with a comma.
            if (decimalInput) {
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                val symbols = (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat).decimalFormatSymbols
                decimalSeparator = symbols.decimalSeparator.toString()
            }

        }.also { editText ->
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, editText.resources.getDimension(
                    R.dimen.report_detail_text_view_size
                ).toInt().toFloat()
            )
            editText.setPadding(
                editText.resources.getDimension(R.dimen.report_detail_text_view_padding)
                    .toInt(),
                0,
                editText.resources.getDimension(R.dimen.report_detail_text_view_padding)
                    .toInt(),
                0
            )
            // Replaces the field's whole filter array with the character filter plus a length
            // filter built from the field's current maxLength.
            editText.filters =
                arrayOf<InputFilter>(editText.characterFilter, InputFilter.LengthFilter(editText.maxLength))
            editText.background = null
            // Sets the initial value before any watcher is attached, so this text does not reach
            // the watcher.
            editText.setText(this@ReportDetailEditText.valueText)
        }
        // Each instance gets its own watcher bound to this view; it is added once, here.
        valueEditText?.addTextChangedListener(addTextWatcher())
        // The order of addView calls fixes the visual order: label, vertical divider, field, then
        // the bottom divider below the row.
        contentLayout.addView(labelTextView)
        contentLayout.addView(
            View(context).apply {
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    ).apply {
                        width = pixelValueFromDp
                    }
                setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
            }
        )
        contentLayout.addView(valueEditText)
        this.addView(contentLayout)
        this.addView(bottomDivider)
    }

    /**
     * Reports the flag as 1 or 0 rather than as a Boolean.
     */
    fun getIsEditable(): Int = if (editable) 1 else 0

    /**
     * Enabling clears the field's text, while disabling keeps it. Either way the text colour is
     * replaced with black or the read-only colour, overriding valueTextColor.
     */
    fun setIsEditable(editable: Boolean) {
        this.editable = editable
        valueEditText?.isEnabled = editable
        if (editable) {
            valueEditText?.setText("")
        }
        valueEditText?.setTextColor(
            ContextCompat.getColor(
                context,
                if (editable) android.R.color.black else R.color.report_detail_read_only_mode
            )
        )
    }

    /**
     * Three raw values map to password variants, for example 81 becomes TYPE_CLASS_TEXT or
     * TYPE_TEXT_VARIATION_PASSWORD. Every other value passes through unchanged, so TYPE_CLASS_TEXT
     * stays TYPE_CLASS_TEXT.
     */
    fun toInputType(inputType: Int): Int {
        return when(inputType) {
            12 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            81 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            91 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else -> inputType
        }
    }

    /**
     * Truncates the dimension toward zero, so 47.9 px becomes 47.
     */
    fun getDimensionPixels(@DimenRes id: Int): Int = resources.getDimension(id).toInt()

    private fun addTextWatcher(): ReportDetailEditTextWatcher {
        return ReportDetailEditTextWatcher(this)
    }

    /**
     * Re-reads the divider thickness from resources on every access; both dividers use it.
     */
    private val pixelValueFromDp: Int
        get() {
            return (resources.getDimension(R.dimen.view_divider_height)).toInt()
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
