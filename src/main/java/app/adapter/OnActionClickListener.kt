/*
 * Handles delete, item and save clicks for three owners picked by type, casting from and data in
 * each branch. Branches 0 and 1 read the holder's adapterPosition and return early on NO_POSITION,
 * which a holder reports while it is not bound to a row. The last branch turns the dialog's text
 * field into a DefaultItem whose id is itemType, then hands it to the picker's adapter and
 * callback.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.binding.AddSubTypeNameDialogBinding
import checkincheckout.DefaultItemPickerDialog
import com.welratec.dvir.model.InspectionFormData

class OnActionClickListener<T>(private val from: T, private val data: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type) {
            0 -> (from as AttachmentAdapter).apply {
                if ((data as AttachmentAdapter.AttachmentViewHolder).adapterPosition == RecyclerView.NO_POSITION) return
                // Removes the attachment at that position, tells the listener and then refreshes
                // the whole list.
                attachments.removeAt((data as AttachmentAdapter.AttachmentViewHolder).adapterPosition)
                listener?.onDeleteRequested()
                notifyDataSetChanged()
            }

            1 -> (from as InspectionComponentAdapter).apply {
                if ((data as InspectionComponentAdapter.ComponentViewHolder).adapterPosition == RecyclerView.NO_POSITION) return
                listener.onItemClick(items[(data as InspectionComponentAdapter.ComponentViewHolder).adapterPosition])
            }

            else -> (from as DefaultItemPickerDialog).apply {
                val dialogView = data as AddSubTypeNameDialogBinding
                val newList = adapter.items
                // Existing items whose id equals itemType are dropped first, so at most one custom
                // entry per type remains.
                newList.removeAll(newList.filter { it.id == itemType })
                val nameET = dialogView.subTypeEdit.text.toString()

                // An empty name shows the validation toast and returns with the dialog still open.
                if (nameET.isEmpty()) {
                    Toast.makeText(context, messageValidation, Toast.LENGTH_SHORT).show()
                    return
                }

                // A name matching an existing item adds nothing, but the keyboard is still hidden
                // and the dialog closed.
                if (newList.find { it.name == nameET } == null) {
                    val newItem = InspectionFormData.DefaultItem(id = itemType, name = nameET)
                    newList.add(newItem)
                    adapter.setItemsWithSelection(newList, itemType)
                    onItemSelected?.invoke(newItem.id, newItem.name)
                    selectedId = newItem.id
                }

                try {
                    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dialogView.root.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                alertDialog?.dismiss()
            }
        }
    }
}
