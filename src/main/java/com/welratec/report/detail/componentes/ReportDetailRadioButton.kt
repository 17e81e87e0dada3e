/*
 * A labelled single-choice row: a label, a thin vertical divider, and a vertical RadioGroup with
 * one button per string in valueRadioButtons, plus a bottom divider. The init block reads the
 * styled attributes and builds the row once with an empty option list. Assigning valueRadioButtons
 * removes every child and calls buildViews again, then checks the first option. With more than one
 * option, that assignment also lets the label wrap its content. readOnlyMode, the label settings
 * and asteriskMark are read only while building, so changes to them take effect at the next option
 * assignment.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dvir.vipdriver.R
import com.welratec.report.detail.core.ReportRadioButton
import app.ui.dialog.ViewActionClickListener
import reportdetail.RadioButtonLayoutRunnable
import reportdetail.ReportDetailRadioButtonCheckedListener
import app.widget.ArrowTextView

class ReportDetailRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var labelText: String? = null
        set(labelText) {
            field = labelText
            this.labelTextView?.text = labelText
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
    var labelTooltipText: String? = null
    /**
     * Applies to every current button, including read-only ones that were built with the read-only
     * colour. In init the list is still empty, so the loop never touches the group.
     */
    var valueTextColor: Int = 0
        set(valueTextColor) {
            field = valueTextColor
            for (i in valueRadioButtons.indices) {
                getRadioButtonAt(i).setTextColor(valueTextColor)
            }
        }
    /**
     * Has no setter: the value is used only when buildViews next creates the label.
     */
    var asteriskMark: Boolean = false

    // Replacing the options rebuilds the whole view
    var valueRadioButtons: ArrayList<String> = arrayListOf()
        set(valueRadioButtons) {
            // Assigned before rebuilding so that buildViews iterates the new list. removeAllViews
            // must come first because buildViews only appends.
            field = valueRadioButtons
            removeAllViews()
            buildViews(context)
            if (valueRadioButtons.size > 0) {
                // Checking the first option notifies the group's checked-change listener, which is
                // attached only when the row is not read-only.
                panelRadioGroup!!.check(getRadioButtonAt(0).id)
            }
            if (valueRadioButtons.size > 1) {
                // With two or more options the label drops the fixed cell height and wraps its
                // content, padded on the left and top, so it sits at the top of the taller row.
                val dimension = resources.getDimension(R.dimen.report_detail_text_view_padding)
                labelTextView?.layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, 0.7f
                    )
                labelTextView?.setPadding(dimension.toInt(), dimension.toInt(), 0, 0)
            }
        }
    private var labelTextView: ArrowTextView? = null
    private var panelRadioGroup: RadioGroup? = null
    /** The group holding the option buttons (null until the options are built). */
    val radioGroup: RadioGroup? get() = panelRadioGroup
    @JvmField var onValueCheckChangeListener: RadioGroup.OnCheckedChangeListener? = null
    /**
     * Read only inside buildViews, so a later change needs the options to be reassigned before it
     * shows.
     */
    var readOnlyMode: Boolean = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // The numeric arguments are positions in the styleable array; recycle runs in finally even
        // if a read throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailRadioButton)
        try {
            labelText = a.getString(2)
            labelTextColor =
                a.getColor(3, ContextCompat.getColor(context, R.color.report_detail_label_text_color))
            labelTextGravity =
                a.getInt(4, Gravity.CENTER_VERTICAL)
            labelTooltipText = a.getString(6)
            val toolTipTextColor = a.getInt(
                7,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            val toolTipBackgroundColor = a.getInt(
                5,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            valueTextColor =
                a.getColor(8, ContextCompat.getColor(context, R.color.report_detail_value_text_color))
            asteriskMark = a.getBoolean(1, false)
            readOnlyMode = a.getBoolean(0, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }
        // Builds the row with the still-empty option list, so the group starts with no buttons.
        buildViews(context)
    }

    /**
     * Only appends views to this layout, so calling it without removeAllViews first would add a
     * second row.
     */
    fun buildViews(context: Context) {
        orientation = VERTICAL
        val bottomDivider = View(context).apply {
            layoutParams =
                LayoutParams(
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
                // The label always starts at the fixed cell height here; the option setter may
                // replace these params afterwards.
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.cell_height).toInt(), 0.7f
                    )
                setTextColor(labelTextColor)
                setAsteriskMark(this@ReportDetailRadioButton.asteriskMark)
                this.text = labelText
                gravity = labelTextGravity
                applyStyle()
                setOnClickListener(ViewActionClickListener(this@ReportDetailRadioButton, context, 3))
            }
        panelRadioGroup =
            RadioGroup(context).apply {
                orientation = VERTICAL
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, 0.3f
                    )
            }.also { group ->
                for (i in valueRadioButtons.indices) {
                    // A generated id is needed because RadioGroup tracks and checks buttons by id;
                    // the tag records the button's index in the option list.
                    val r = ReportRadioButton(context, null).apply {
                        setButtonDrawable(if (readOnlyMode) R.drawable.bg_disable_checkbox else R.drawable.bg_checkbox)
                        id = ViewCompat.generateViewId()
                        tag = i
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        text = valueRadioButtons[i]
                        isEnabled = !readOnlyMode
                        setTextColor(if (readOnlyMode) ContextCompat.getColor(context, R.color.report_detail_read_only_mode) else valueTextColor)
                    }.also { radioButton ->
                        val layoutParams =
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                            )
                        val padding =
                            resources.getDimension(R.dimen.report_detail_text_view_padding).toInt()
                        // The runnable is posted to the button's message queue, so it runs after
                        // this build call returns rather than during it.
                        radioButton.post(
                            RadioButtonLayoutRunnable(
                                i,
                                this@ReportDetailRadioButton,
                                layoutParams,
                                padding,
                                radioButton
                            )
                        )
                        radioButton.setButtonDrawable(if (readOnlyMode) R.drawable.bg_disable_checkbox else R.drawable.bg_checkbox)
                        // Only the left padding is set, separating the text from the button
                        // drawable.
                        radioButton.setPadding(
                            radioButton.resources.getDimension(R.dimen.report_detail_text_view_padding)
                                .toInt(),
                            0,
                            0,
                            0
                        )
                        radioButton.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, radioButton.resources.getDimension(
                                R.dimen.report_detail_text_view_size
                            ).toInt().toFloat()
                        )
                    }
                    group.addView(r)
                    // Attached inside the loop, so the group gets the listener only when there is
                    // at least one option and the row is not read-only.
                    if (!readOnlyMode) {
                        group.setOnCheckedChangeListener(ReportDetailRadioButtonCheckedListener(this@ReportDetailRadioButton))
                    }
                }
            }
        // The same order as the edit-text row: label, vertical divider, option group, then the
        // bottom divider.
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
        contentLayout.addView(panelRadioGroup)
        this.addView(contentLayout)
        this.addView(bottomDivider)
    }

    private val pixelValueFromDp: Int
        get() {
            return (resources.getDimension(R.dimen.view_divider_height)).toInt()
        }

    /**
     * The child index equals the tag index given at build time. The function throws if the group
     * is null or the position has no child.
     */
    fun getRadioButtonAt(position: Int): ReportRadioButton = panelRadioGroup!!.getChildAt(position) as ReportRadioButton

    /**
     * Looks up the checked id within the group. After a non-empty option assignment the first
     * button is checked, so a match exists from then on.
     */
    fun getCheckedRadioButton(): ReportRadioButton = panelRadioGroup!!.findViewById(panelRadioGroup!!.checkedRadioButtonId)

}
