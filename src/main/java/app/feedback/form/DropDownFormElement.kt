/*
 * Shows a labelled spinner whose options come from a FeedbackFormItem. setFormData must run after
 * construction: it fills the adapter, preselects the default option and reads the validation
 * codes. validate and getValueText then read the spinner's current position.
 */
package app.feedback.form

import android.content.Context
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import com.dvir.vipdriver.R
import com.welratec.dvir.model.FeedbackFormItem
import unnamed.DropDownAdapter

class DropDownFormElement(context: Context) : FormElementView(context) {

    private val mContext: Context = context
    private var formItem: FeedbackFormItem? = null
    private var required = false
    private var labelView: AppCompatTextView? = null
    private var spinner: Spinner? = null
    private var adapter: DropDownAdapter? = null

    init {
        val view: View = inflate(context, R.layout.lay_element_dropdown, this)
        labelView = view.findViewById(R.id.tvLabel)
        spinner = view.findViewById(R.id.spinner)
        adapter = DropDownAdapter(context)
        spinner?.adapter = adapter

    }

    override fun setFormData(taskFormItem: FeedbackFormItem) {
        this.formItem = taskFormItem
        labelView?.text = taskFormItem.label
        // The cast throws ClassCastException if options is not an ArrayList<String>.
        val items = taskFormItem.options as ArrayList<String>
        if (adapter != null) {
            adapter?.items = items
            adapter?.notifyDataSetChanged()
        }
        // Select the first option matching the default value
        for (index in items.indices) {
            val item = items[index]
            if (item.equals(formItem?.defaultValue, ignoreCase = true)) {
                spinner?.setSelection(index)
                break
            }
        }
        setValidation(taskFormItem.validation)
    }

    override fun validate(): Boolean {
        var b = true
        // selectedItemPosition is -1 only when nothing is selected. A null spinner counts as
        // position 0, so it passes.
        if (required && (spinner?.selectedItemPosition ?: 0) < 0) {
            showToast(mContext, String.format(mContext.getString(R.string.task_form_checkbox_value_selection_validation), formItem?.label))
            b = false
        }
        return b
    }

    override fun getTaskFormItem(): FeedbackFormItem? {
        return this.formItem
    }

    override fun getValueText(): String {
        // Reads the text at the spinner's position from the same options list that was given to
        // the adapter.
        return formItem?.options?.get(spinner?.selectedItemPosition!!)!!
    }

    /**
     * Code 0 is the only code acted on. It marks the field required and adds the asterisk, and a
     * repeated 0 changes nothing more.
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
