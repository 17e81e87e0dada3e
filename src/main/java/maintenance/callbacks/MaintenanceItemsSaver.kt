/*
 * A coroutine block that inserts the given AttachmentItem list through AppDatabase's remarkDao in
 * one insertAll call; invoking the block from any scope just runs save.
 */
package maintenance.callbacks

import attachment.AttachmentItem
import com.welratec.dvir.data.roomdatabase.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MaintenanceItemsSaver(private val items: ArrayList<AttachmentItem>) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-block form BreakdownSaveHandler launches; the continuation is not used. */
    constructor(items: ArrayList<AttachmentItem>, completion: Continuation<*>?) : this(items)

    override suspend fun invoke(scope: CoroutineScope) {
        save()
    }

    suspend fun save() {
        AppDatabase.getInstance().remarkDao().insertAll(items)
    }
}
