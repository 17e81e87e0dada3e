/*
 * Dispatches one click handler across three screens by an integer variant, casting the untyped
 * instance and extra to the types each branch expects. Variant 0 marks a language row as selected
 * in a LanguageAdapter. Variant 1 adds a typed sub-type name to the list of a FilterDialog2 and
 * closes its confirm dialog. Any other value sets user status 2 through a ProfileFragment and
 * dismisses a PopupWindow.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import app.binding.AddSubTypeNameDialogBinding
import app.filter.FilterDialog2
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.LanguageItem
import com.welratec.dvir.ui.setting.profile.ProfileFragment

/**
 * instance and extra carry no type, and variant alone decides how they are cast, so a mismatched
 * triple throws ClassCastException only when the view is clicked.
 */
class ActionClickListener(
    val instance: Any,
    val extra: Any,
    val variant: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val adapter = instance as LanguageAdapter
                val item = extra as LanguageItem
                adapter.selectedCode = item.googlecode
                adapter.selectedId = item.id
                // A full refresh lets every row redraw against the new selectedCode and
                // selectedId, which clears the previous row's selection mark.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val dialog = instance as FilterDialog2
                val binding = extra as AddSubTypeNameDialogBinding
                val adapter = dialog.adapter
                val currentList = adapter.items

                // Every custom entry uses the id noSelectionValue, so removing them first leaves
                // at most one typed entry in the list; this removal happens even when the field
                // turns out to be empty.
                currentList.removeAll { it.id == dialog.noSelectionValue }

                if (binding.subTypeEdit.text.toString().isNotEmpty()) {
                    val add = binding.subTypeEdit.text.toString()
                    val data = currentList.find { it.name == add }
                    // A name already in the list is not added again, but the keyboard is still
                    // hidden and the dialog still closes.
                    if (data == null) {
                        val data1 = InspectionFormData.DefaultItem(dialog.noSelectionValue, add)
                        currentList.add(data1)
                        // The list is passed back with noSelectionValue as the selection, which is
                        // the id of the entry just added, and the listener receives that id and
                        // the typed name.
                        adapter.setItemsWithSelection(currentList, dialog.noSelectionValue)
                        dialog.onSelectionChangedListener?.invoke(data1.id, data1.name)
                        dialog.selectedPosition = data1.id
                    }
                    // Hiding the keyboard is best effort: with a null context the cast of null
                    // throws, and the catch prints the error so the dialog still closes.
                    try {
                        val imm =
                            dialog.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.root?.windowToken, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.confirmDialog?.dismiss()

                } else {
                    // An empty field leaves the dialog open and only shows a short toast.
                    Toast.makeText(dialog.context, dialog.vehicleId, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val fragment = instance as ProfileFragment
                val popupWindow = extra as PopupWindow
                // Status 2 is written both to preferences and to the session before the progress
                // HUD appears and the popup is dismissed.
                fragment.getSession().getPreferences().putInt("userStatus", 2)
                fragment.updateUserStatus(false)
                fragment.getSession().setStatus(2)
                fragment.showProgressHud()
                popupWindow.dismiss()
            }
        }
    }
}
