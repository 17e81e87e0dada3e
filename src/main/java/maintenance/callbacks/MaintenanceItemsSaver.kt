package maintenance.callbacks

import attachment.AttachmentItem
import com.welratec.dvir.data.roomdatabase.AppDatabase

class MaintenanceItemsSaver(private val items: ArrayList<AttachmentItem>) {
    /**
     * Must be called from a coroutine; inserts the whole list in one DAO call.
     */
    suspend fun save() {
        AppDatabase.getInstance().remarkDao().insertAll(items)
    }
}
