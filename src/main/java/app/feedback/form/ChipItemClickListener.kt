/*
 * Turns a pick from the autocomplete list of a MultiDropDownFormElement into a removable chip,
 * keeping the owner's chipGroup and selectedValues in step. A duplicate pick is refused with a
 * toast, and closing a chip removes both the view and its text from the list.
 */
package app.feedback.form

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import com.dvir.vipdriver.R
import com.google.android.material.chip.Chip

class ChipItemClickListener(private val owner: MultiDropDownFormElement) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val text = parent.adapter?.getItem(position) as String
        // An option already picked gets no second chip, so selectedValues holds each option text
        // at most once.
        if (owner.selectedValues.contains(text)) {
            val message = String.format(
                owner.mContext.getString(R.string.task_form_multiple_drop_down_validation), text
            )
            owner.showToast(owner.mContext, message)
            return
        }
        // Chip needs a Material Components theme on its context, so the owner's context is wrapped
        // in one.
        val chip = Chip(
            ContextThemeWrapper(
                owner.context, R.style.Theme_MaterialComponents_Light
            ), null
        )
        chip.text = parent.adapter?.getItem(position) as String
        chip.isCloseIconVisible = true
        chip.isClickable = true
        owner.chipGroup?.addView(chip)
        owner.selectedValues.add(parent.adapter?.getItem(position) as String)
        // Clearing the field lets the user type the next search from empty.
        owner.inputView?.setText("")
        chip.setOnCloseIconClickListener {
            owner.chipGroup?.removeView(it)
            // The chip's text is the same string added to selectedValues when it was created, so
            // removing by text drops that entry.
            owner.selectedValues.remove((it as Chip).text.toString())
        }
    }

}
