/*
 * Restarts the delivery attachment upload service when the database still holds unsynced
 * attachment rows; when none are left, nothing starts.
 */
package app.main.tasks

import android.content.Intent
import androidx.core.content.ContextCompat
import app.network.AppDependencyProvider
import com.welratec.dvir.service.DeliveryAttachmentSyncService
import com.welratec.dvir.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Delivery photos left unsent in Room (attachment rows not synced): their upload service starts again. */
internal class SyncUnSyncDeliveryAttachments(private val activity: MainActivity) {
    suspend operator fun invoke() {
        val left = AppDependencyProvider.getInstance().database.attachmentDao().getUnsynced()
        if (left.isNotEmpty()) {
            // The row query runs on the caller's dispatcher; only the service start moves to the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                ContextCompat.startForegroundService(activity, Intent(activity, DeliveryAttachmentSyncService::class.java))
            }
        }
    }
}
