/*
 * A labelled checkbox group for report detail screens: a label row, which shows a tooltip when
 * tapped, sits beside a vertical column holding one ReportCheckBox per string in valueCheckBoxes,
 * followed by a thin divider. XML attributes read in init seed the label and value styling, and
 * initViews builds the whole view tree from those fields. setValueCheckBoxes clears and rebuilds
 * the tree, so it must run before setValueTextColor or getSelectedCheckBox can see any boxes.
 * Child index i in valueContainer matches list index i. Check changes are forwarded to
 * onValueCheckChangeListener.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dvir.vipdriver.R
import app.widget.ArrowTextView
import app.ui.widget.TooltipBottomSheet
import com.welratec.report.detail.core.ReportCheckBox

class ReportDetailCheckBox(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var labelView: ArrowTextView
    private lateinit var valueContainer: LinearLayout

    /**
     * Starts empty, so the views built from init have a label but no checkboxes until
     * setValueCheckBoxes supplies strings.
     */
    private var valueCheckBoxes = ArrayList<String>()

    fun setValueCheckBoxes(valueCheckBoxes: ArrayList<String>) {
        this.valueCheckBoxes = valueCheckBoxes
        // The old label, container and boxes are dropped and new ones built, so any checked state
        // is lost; label and colour settings survive because initViews reads the backing fields.
        removeAllViews()
        initViews(context)
        // With two or more options the label drops its fixed cell height, wraps its content and
        // gets left and top padding, so it sits at the top of the taller column; a single option
        // keeps the cell-height label.
        if (valueCheckBoxes.size > 1) {
            val pixel = resources.getDimension(R.dimen.report_detail_text_view_padding)
            labelView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.7f
            )
            labelView.setPadding(pixel.toInt(), pixel.toInt(), 0, 0)

        }
    }

    /**
     * Each label and value property keeps a backing field as well as applying to the current view,
     * because initViews reads the fields whenever the tree is rebuilt.
     */
    private var labelText: String? = null

    fun getLabelText(): String? = labelText

    /**
     * Works any time after construction, because init always runs initViews and so labelView
     * already exists.
     */
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelView.text = labelText
    }

    private var labelTextColor: Int = 0

    fun getLabelTextColor(): Int = labelTextColor

    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelView.setTextColor(labelTextColor)
    }

    private var labelToolTipText: String? = null

    fun getLabelTooltipText(): String? = labelToolTipText

    /**
     * Only stored; the label's click handler reads the field at tap time, so a change takes effect
     * without a rebuild.
     */
    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }

    private var labelTextGravity: Int = 0

    fun getLabelTextGravity(): Int = labelTextGravity

    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelView.gravity = labelTextGravity
    }


    private var valueTextColor: Int = 0

    fun getValueTextColor(): Int = valueTextColor

    fun setValueTextColor(valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        // Walks by list index and casts each child, relying on the container holding exactly one
        // ReportCheckBox per string.
        for (i in valueCheckBoxes.indices) {
            (valueContainer.getChildAt(i) as ReportCheckBox).setTextColor(valueTextColor)
        }
    }


    /**
     * Read when a box changes, not when it is built, so assigning it later still reaches boxes
     * that already exist.
     */
    @JvmField var onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun setOnValueCheckChangeListener(onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onValueCheckChangeListener = onValueCheckChangeListener
    }

    private var asteriskMark: Boolean = false

    /**
     * Attributes are read into fields before initViews runs, since initViews copies them into the
     * new views. Any exception while reading is printed, and the defaults already in the fields
     * stay; recycle runs either way.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailCheckBox)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailCheckBox_label_text)
            labelTextColor = typedArray.getColor(
                R.styleable.ReportDetailCheckBox_label_text_color,
                ContextCompat.getColor(context, R.color.report_detail_label_text_color)
            )
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailCheckBox_tool_tip_text)
            // The tooltip colours are read but not kept
            typedArray.getInt(
                R.styleable.ReportDetailCheckBox_tool_tip_text_color,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            typedArray.getInt(
                R.styleable.ReportDetailCheckBox_tool_tip_background_color,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            // Falls back to vertical centring when the attribute is not set.
            labelTextGravity =
                typedArray.getInt(R.styleable.ReportDetailCheckBox_label_text_gravity, Gravity.CENTER_VERTICAL)
            valueTextColor = typedArray.getColor(
                R.styleable.ReportDetailCheckBox_value_text_color,
                ContextCompat.getColor(context, R.color.report_detail_value_text_color)
            )
            asteriskMark = typedArray.getBoolean(
                R.styleable.ReportDetailCheckBox_asterisk_mark,
                false
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            typedArray.recycle()
        }
        initViews(context)
    }

    /**
     * Appends a new tree without clearing the old one; the caller must remove existing children
     * first, as setValueCheckBoxes does, or the rows repeat.
     */
    fun initViews(context: Context) {
        orientation = VERTICAL
        val horizontalDividerView = View(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = pixelValueFromDp
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }

        labelView = ArrowTextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.cell_height).toInt(),
                0.7f
            )
            setTextColor(labelTextColor)
            setAsteriskMark(asteriskMark)
            text = labelText
            gravity = labelTextGravity
            applyStyle()
            setOnClickListener {
                // Taps do nothing when the tooltip text is null or empty; otherwise a bottom sheet
                // shows it, with an empty string as the second argument.
                if (!labelToolTipText.isNullOrEmpty()) {
                    TooltipBottomSheet(
                        context,
                        "",
                        labelToolTipText!!).show()
                }
            }
        }


        valueContainer = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f)
        }

        for (i in valueCheckBoxes.indices) {
            ReportCheckBox(context).apply {
                setButtonDrawable(R.drawable.bg_checkbox)
                id = View.generateViewId()
                // The tag holds the box's position in the string list.
                tag = i
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(valueTextColor)
                text = valueCheckBoxes[i]
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    val paddingPixel = resources.getDimension(R.dimen.report_detail_text_view_padding).toInt()

                    // Only the last box gets a bottom margin. For three options, each box has
                    // padding above it and the third also has padding below it.
                    if (i == valueCheckBoxes.size - 1) {
                        this.setMargins(paddingPixel, paddingPixel, 0, paddingPixel)
                    } else {
                        this.setMargins(paddingPixel, paddingPixel, 0, 0)
                    }
                }
                setButtonDrawable(R.drawable.bg_checkbox)

                setPadding(
                    this.resources.getDimension(R.dimen.report_detail_text_view_padding).toInt(), 0, 0, 0
                )

                // Size is given in raw pixels, taken from the dimension and truncated to a whole
                // pixel first.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(R.dimen.report_detail_text_view_size).toInt().toFloat()
                )
                valueContainer.addView(this)
            }.also {
                // Wraps the field in a lambda so that a null listener is skipped and a later
                // assignment is still used.
                it.setOnCheckedChangeListener { buttonView, isChecked ->
                    onValueCheckChangeListener?.onCheckedChanged(buttonView, isChecked)
                }
            }
        }

        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            // The label's 0.7 weight and the value column's 0.3 weight are measured against this
            // sum of 1.
            weightSum = 1f
            addView(labelView)
            addView(View(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                    .apply {
                        // The vertical divider is as wide as the horizontal divider is tall.
                        width = pixelValueFromDp
                    }
                setBackgroundColor(
                    ContextCompat.getColor(context, R.color.report_detail_divider_color)
                )
            })
            addView(valueContainer)
        })
        addView(horizontalDividerView)
    }

    /**
     * The view_divider_height dimension, converted to whole pixels and used for both dividers.
     */
    private val pixelValueFromDp
        get() = resources.getDimension(R.dimen.view_divider_height).toInt()

    /**
     * Returns the texts of checked boxes in list order, or an empty list when none are checked or
     * there are no options; repeated strings appear once per checked box.
     */
    fun getSelectedCheckBox(): ArrayList<String> {
        val selectedArray = ArrayList<String>()
        (0 until valueCheckBoxes.size).forEach { i ->
            val checkBox = valueContainer.getChildAt(i) as ReportCheckBox
            if (checkBox.isChecked) {
                selectedArray.add(checkBox.text.toString())
            }
        }
        return selectedArray
    }

}
