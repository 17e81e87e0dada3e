/*
 * Shows a chat conversation list in a RecyclerView and lets it be searched through the Filterable
 * interface. Two lists share the work: conversations holds every entry and is only read by
 * ConversationFilter, while filteredConversationList holds the rows on screen and is what the
 * count, view-type and bind methods index. A filter call scans conversations and then replaces the
 * contents of filteredConversationList in publishResults before redrawing all rows. Each row uses
 * one of two layouts, chosen from the entry's messageType, and both bind the same name, message,
 * time and photo fields.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayConversationReceiverBinding
import app.binding.LayConversationSenderBinding
import com.bumptech.glide.Glide
import com.dvir.vipdriver.R
import com.google.android.material.imageview.ShapeableImageView
import com.welratec.dvir.model.ConversationItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ConversationAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Source for every search; ConversationFilter scans it, and rows are never drawn from it
     * directly.
     */
    var conversations: ArrayList<ConversationItem.Conversation> = ArrayList()

    /**
     * Copied from conversations at construction, while that list is still empty, and afterwards
     * refilled in place by publishResults.
     */
    var filteredConversationList: ArrayList<ConversationItem.Conversation> = ArrayList(conversations)

    val conversationFilter = ConversationFilter()

    /**
     * viewType 1 inflates the receiver layout and any other value inflates the sender layout. Each
     * layout must contain the five ids looked up below, and a null lookup throws the
     * NullPointerException from missingView, which names the resource.
     */
    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(p0.context).inflate(R.layout.lay_conversation_receiver, p0, false)
            val ivPhoto = (androidx.activity.z_2.C(view, R.id.ivPhoto) as ShapeableImageView?) ?: throw missingView(view, R.id.ivPhoto)
            (androidx.activity.z_2.C(view, R.id.lyMessaging) as ConstraintLayout?) ?: throw missingView(view, R.id.lyMessaging)
            val tvMessage = (androidx.activity.z_2.C(view, R.id.tvMessage) as AppCompatTextView?) ?: throw missingView(view, R.id.tvMessage)
            val tvName = (androidx.activity.z_2.C(view, R.id.tvName) as AppCompatTextView?) ?: throw missingView(view, R.id.tvName)
            val tvTime = (androidx.activity.z_2.C(view, R.id.tvTime) as AppCompatTextView?) ?: throw missingView(view, R.id.tvTime)

            return ReceiverViewHolder(LayConversationReceiverBinding(view as ConstraintLayout, ivPhoto, tvMessage, tvName, tvTime))
        }

        val view = LayoutInflater.from(p0.context).inflate(R.layout.lay_conversation_sender, p0, false)
        val ivPhoto = (androidx.activity.z_2.C(view, R.id.ivPhoto) as ShapeableImageView?) ?: throw missingView(view, R.id.ivPhoto)
        (androidx.activity.z_2.C(view, R.id.lyMessaging) as ConstraintLayout?) ?: throw missingView(view, R.id.lyMessaging)
        val tvMessage = (androidx.activity.z_2.C(view, R.id.tvMessage) as AppCompatTextView?) ?: throw missingView(view, R.id.tvMessage)
        val tvName = (androidx.activity.z_2.C(view, R.id.tvName) as AppCompatTextView?) ?: throw missingView(view, R.id.tvName)
        val tvTime = (androidx.activity.z_2.C(view, R.id.tvTime) as AppCompatTextView?) ?: throw missingView(view, R.id.tvTime)

        return SenderViewHolder(LayConversationSenderBinding(view as ConstraintLayout, ivPhoto, tvMessage, tvName, tvTime))
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Both branches fill the same fields, and the row is read at bindingAdapterPosition rather
     * than at the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo: Any

        if (holder.itemViewType == 1) {
            holder as ReceiverViewHolder
            val item = filteredConversationList[holder.bindingAdapterPosition]
            holder.binding.tvName.text = item.name
            holder.binding.tvMessage.text = item.message
            // dateTimeMillis is shown as 12-hour time, so 13:05 becomes 01:05 PM. A null value
            // makes !! throw, and the catch turns that into an empty label.
            holder.binding.tvTime.text = try {SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(item.dateTimeMillis!!))} catch (e: Exception) {e.printStackTrace(); ""}
            // A null profileImageUrl falls back to the default drawable's resource id, and a URL
            // that fails to load also ends on that drawable through error().
            photo = item.profileImageUrl ?: R.drawable.ic_default

            Glide.with(context).load(photo).error(R.drawable.ic_default).centerCrop().into(holder.binding.ivPhoto)
        } else {
            holder as SenderViewHolder
            val item = filteredConversationList[holder.bindingAdapterPosition]
            holder.binding.tvName.text = item.name
            holder.binding.tvMessage.text = item.message
            holder.binding.tvTime.text = try {SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(item.dateTimeMillis!!))} catch (e: Exception) {e.printStackTrace(); ""}
            photo = item.profileImageUrl ?: R.drawable.ic_default

            Glide.with(context).load(photo).error(R.drawable.ic_default).centerCrop().into(holder.binding.ivPhoto)
        }
    }

    override fun getItemCount() = filteredConversationList.size

    /**
     * messageType 1 gives the receiver layout. Both 0 and any other value give 0, because the base
     * implementation returns 0, so messageType 5 is drawn as a sender row.
     */
    override fun getItemViewType(position: Int) = when (filteredConversationList[position].messageType) {
        1 -> 1
        0 -> 0
        else -> super.getItemViewType(position)
    }

    inner class ReceiverViewHolder(val binding: LayConversationReceiverBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SenderViewHolder(val binding: LayConversationSenderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter = conversationFilter

    inner class ConversationFilter : Filter() {
        /**
         * Runs off the main thread under Filter's contract. A null or empty query keeps every
         * conversation; otherwise a row stays when its message or name contains the lowercased,
         * trimmed query. A blank query such as two spaces passes the empty check, trims to an
         * empty pattern and so matches every row.
         */
        override fun performFiltering(p0: CharSequence?): FilterResults {
            val filteredList: ArrayList<ConversationItem.Conversation> = ArrayList()

            if (p0 == null || p0.isEmpty()) {
                filteredList.addAll(conversations)
            } else {
                val pattern = p0.toString().lowercase(Locale.getDefault()).trim()

                for (conversation in conversations) {
                    if (conversation.message.lowercase(Locale.getDefault()).contains(pattern) || conversation.name.lowercase(Locale.getDefault()).contains(pattern)) {
                        filteredList.add(conversation)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList

            return filterResults
        }

        /**
         * Runs on the main thread. The shown list is cleared and refilled in place, so the same
         * instance stays referenced, and then every row is rebound.
         */
        override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
            filteredConversationList.clear()
            filteredConversationList.addAll(p1?.values as List<ConversationItem.Conversation>)
            notifyDataSetChanged()
        }
    }
}
