/*
 * Lets the user pick several options by typing into an autocomplete field. Each pick becomes a
 * chip through ChipItemClickListener, which reads and writes the public mContext, selectedValues,
 * inputView and chipGroup. setFormData wires the adapter and listener. validate and getValueText
 * then read selectedValues, so a chip the user has closed no longer counts.
 */
package app.feedback.form

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import com.dvir.vipdriver.R
import com.google.android.material.chip.ChipGroup
import com.welratec.dvir.model.FeedbackFormItem

class MultiDropDownFormElement(context: Context) : FormElementView(context) {

    private var formItem: FeedbackFormItem? = null
    private var required = false
    val mContext: Context = context
    /**
     * Holds the picked option texts in the order they were chosen. ChipItemClickListener adds an
     * entry when a chip is created and removes it when the chip is closed.
     */
    var selectedValues = ArrayList<String>()
    private var labelView: AppCompatTextView? = null
    var inputView: AppCompatAutoCompleteTextView? = null
    var chipGroup: ChipGroup? = null

    init {
        val view: View = inflate(context, R.layout.lay_element_multi_dropdown, this)
        labelView = view.findViewById(R.id.tvLabel)
        inputView = view.findViewById(R.id.etInputText)
        chipGroup = view.findViewById(R.id.chipGroup)

    }

    override fun setFormData(taskFormItem: FeedbackFormItem) {
        this.formItem = taskFormItem
        labelView?.text = taskFormItem.label
        inputView?.hint = taskFormItem.hint
        val items = taskFormItem.options as ArrayList<String>
        val adapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            items
        )
        // Suggestions appear after a single typed character.
        inputView?.threshold = 1
        inputView?.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        // The listener is bound to this element, so picks update this element's chips and list.
        inputView?.onItemClickListener = ChipItemClickListener(this)
        setValidation(taskFormItem.validation)
    }

    override fun validate(): Boolean {
        var b = false
        // Fails with a toast only when the field is required and no chip is left. Otherwise it
        // returns true.
        if (required && selectedValues.size <= 0) {
            showToast(mContext, String.format(mContext.getString(R.string.task_form_checkbox_value_selection_validation), formItem?.label))
        } else
            b = true
        return b
    }

    override fun getTaskFormItem(): FeedbackFormItem? {
        return formItem
    }

    override fun getValueText(): String {
        // Joins with commas and no spaces, so ["A","B"] gives "A,B" and an empty list gives "".
        return TextUtils.join(",", selectedValues)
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

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
