/*
 * Builds one RadioButton per option at runtime inside the layout's RadioGroup, sizes and pads each
 * with dimension resources, and checks the one matching the default value. radioButtons keeps the
 * buttons in option order, and validate and getValueText scan that list for checked buttons rather
 * than asking the group. Each setFormData call appends buttons to both the list and the group
 * rather than replacing them.
 */
package app.feedback.form

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dvir.vipdriver.R
import com.welratec.dvir.model.FeedbackFormItem

class RadioGroupFormElement(context: Context) : FormElementView(context) {

    private var formItem: FeedbackFormItem? = null
    private var required = false
    private val mContext: Context = context
    private var radioButtons = ArrayList<RadioButton>()
    private var labelView: AppCompatTextView? = null
    private var radioGroup: RadioGroup? = null

    init {
        val view: View = inflate(context, R.layout.lay_element_radiobutton, this)
        labelView = view.findViewById(R.id.tvLabel)
        radioGroup = view.findViewById(R.id.panelRadioButton)
    }

    override fun setFormData(taskFormItem: FeedbackFormItem) {
        this.formItem = taskFormItem
        labelView?.text = taskFormItem.label
        val items = taskFormItem.options as ArrayList<String>
        // -1 means no option matched. There is no break, so the last case-insensitive match wins:
        // with options ["Yes","yes"] and a default of "YES", index 1 is checked.
        var defaultIndex = -1
        items.forEachIndexed { index, item ->
            if (item.equals(formItem?.defaultValue, ignoreCase = true)) {
                defaultIndex = index
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Dimensions come back as pixel floats and are truncated by toInt, so 12.75 becomes
            // 12.
            params.marginStart =
                mContext.resources.getDimension(R.dimen.task_form_checkbox_start_margin).toInt()
            val topBottomPadding =
                mContext.resources.getDimension(R.dimen.task_form_checkbox_top_bottom_padding).toInt()
            val leftRightPadding =
                mContext.resources.getDimension(R.dimen.task_form_checkbox_left_right_padding).toInt()

            val radioButton = RadioButton(mContext)
            radioButton.text = items[index]
            radioButton.layoutParams = params
            radioButton.setButtonDrawable(R.drawable.bg_checkbox)
            radioButton.setPadding(
                leftRightPadding,
                topBottomPadding,
                leftRightPadding,
                topBottomPadding
            )
            // Each button is kept in the list as well as added to the group. Because the group
            // allows one checked RadioButton among its children, the list normally has at most one
            // checked entry.
            radioButtons.add(radioButton)
            radioGroup?.addView(radioButton)
        }
        // Checking runs after all buttons exist, so defaultIndex refers to a stored button.
        // Without a match every button stays unchecked.
        if (defaultIndex != -1) {
            radioButtons[defaultIndex].isChecked = true
        }
        setValidation(taskFormItem.validation)
    }

    /**
     * Collects the labels of checked buttons in option order.
     */
    private fun getCheckedValues(): ArrayList<String> {
        val selected = ArrayList<String>()
        radioButtons.forEach {
            if (it.isChecked)
                selected.add(it.text.toString())
        }
        return selected
    }

    override fun validate(): Boolean {
        var b = false
        // Fails with a toast only when the field is required and no button is checked.
        if (required && getCheckedValues().size <= 0) {
            showToast(mContext, String.format(mContext.getString(R.string.task_form_checkbox_value_selection_validation), formItem?.label))
        } else
            b = true
        return b
    }

    override fun getTaskFormItem(): FeedbackFormItem? {
        return formItem
    }

    /**
     * One checked button gives just its label, and none gives "".
     */
    override fun getValueText(): String {
        return TextUtils.join(
            ",", radioButtons.filter { it.isChecked }.map { it.text }
        )
    }

    /**
     * Code 0 marks the field required and adds the asterisk. Other codes are ignored.
     */
    override fun setValidation(validations: List<Int>) {
        for (validation in validations) {
            if (validation == 0) {
                required = true
                setAsteriskMark(labelView)
            }
        }
    }
}
