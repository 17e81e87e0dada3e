/*
 * Starts the document sync service when delivery attachments are still stored locally. The
 * database query runs on the caller's dispatcher, and the code then switches to the main thread to
 * start the service.
 */
package app.main.tasks

import android.content.Intent
import android.os.Build
import app.network.AppDependencyProvider
import com.welratec.dvir.service.DocumentSyncService
import com.welratec.dvir.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncUnSyncObjectDocuments(private val activity: MainActivity) {
    suspend operator fun invoke() {

            val deliveryDocumentList = AppDependencyProvider.getInstance().database.deliveryDao().getDeliveryAttachments()

            // Only start the sync service when there are documents left to upload
            if (deliveryDocumentList.isNotEmpty()) {
                withContext(
                    Dispatchers.Main
                ) {
                    val intent = Intent(activity, DocumentSyncService::class.java)
                    // From Android O onward, a service started this way must be a foreground
                    // service, and it has to call startForeground soon after starting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(intent)
                    } else {
                        activity.startService(intent)
                    }
                }
            }

    }

}
