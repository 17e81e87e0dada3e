/*
 * Uploads every unsynced delivery attachment row from the local database to the server as a
 * compressed image in a multipart request, running inside DeliveryAttachmentSyncService. Each
 * successful upload marks its row synced, saves it and advances a progress notification with id
 * 1000, while completion or failure text goes out with id 1001. SyncVehicleDocument wraps the
 * extension so it can be passed as a suspend block taking a CoroutineScope.
 */
package app.sync.attachment

import app.common.AppConstants
import app.image.ImageCompressor
import app.network.AppDependencyProvider
import com.dvir.vipdriver.R
import app.attachment.AttachmentDetail as DeliveryDocumentAttachmentItem
import com.welratec.dvir.service.DeliveryAttachmentSyncService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun DeliveryAttachmentSyncService.syncVehicleDocument() {
    // Creates the shared provider on first use, which the non-null assertion below relies on.
    if (AppDependencyProvider.instance == null) {
        AppDependencyProvider.instance = AppDependencyProvider()
    }
    val provider = AppDependencyProvider.instance!!
    val dao = provider.database.attachmentDao()
    // The cast requires getUnsynced to return an ArrayList; any other list type throws
    // ClassCastException here.
    val list = dao.getUnsynced() as ArrayList<DeliveryDocumentAttachmentItem>

    // With an empty list the loop and the final check do nothing, so this is the only stop
    // request.
    if (list.isEmpty()) {
        stopSelf()
    }

    var count = 0
    for (item in list) {

        val file = File(item.documentUrl)

        // Server path is invoice number plus file name, e.g. invoice 42 and photo.jpg give
        // "42/photo.jpg".
        val relative = "${item.invoiceNo}/${file.name}"

        // Compression does file work, so it runs on the IO dispatcher.
        val image = withContext(Dispatchers.IO) {
            ImageCompressor.compress(this@syncVehicleDocument, file)
        }

        // If compression returns null, part is null and the request carries no image data.
        val part = image?.let { MultipartBody.Part.createFormData("data", file.name, it.asRequestBody("image/*".toMediaType())) }

        val path = relative.toRequestBody("text/plain".toMediaType())
        val name = item.documentName.toRequestBody("text/plain".toMediaType())
        // The string template turns a null feedbackForm into the text "null".
        val bolApptCheckpointId = "$feedbackForm".toRequestBody("text/plain".toMediaType())

        try {
            // The job endpoint also takes the user id from preferences and the job ids held by the
            // service.
            val response = if (isFromJob) {
                 provider.apiService.uploadJobDeliveryImage(
                    provider.preferences.getInt("userId"),
                     AppConstants.defaultLimit,
                    actualPointId,
                     item.checkpointId,
                    path,
                    name,
                    "".toRequestBody("text/plain".toMediaType()),
                    "attachment".toRequestBody("text/plain".toMediaType()),
                    jobId,
                    bolApptCheckpointId,
                    feedbackFormId,
                    part,
                )
            } else {
                 provider.apiService.uploadDeliveryImage(
                    item.invoiceNo,
                    item.tripId,
                    item.checkpointId,
                    path,
                    name,
                    "".toRequestBody("text/plain".toMediaType()),
                    "attachment".toRequestBody("text/plain".toMediaType()),
                    part,
                )
            }
            // An unsuccessful response leaves the row unsynced and count unchanged, and the loop
            // moves on.
            if (response.isSuccess()){
                item.isSync = true
                dao.update(item)
                count++
                val percent = ((count.toDouble() / list.size) * 100)
                // Completion is shown only when every item succeeded; e.g. with 3 items the first
                // success gives 33.3, shown as 33%.
                if (count == list.size) {
                    // Zero max with zero progress removes the bar before the final text is posted.
                    notificationBuilder?.setProgress(0, 0, false)
                    notificationManager?.notify(1000, notificationBuilder?.build())
                    notificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                    notificationManager?.notify(1001, notificationBuilder?.build())
                    stopSelf()
                } else {
                    notificationBuilder?.setProgress(100, percent.toInt(), false)
                    notificationManager?.notify(1000, notificationBuilder?.build())
                }

            }
        } catch (e: Exception) {
            // Any exception shows a failure notification and stops the service; the item and
            // those after it stay unsynced.
            e.printStackTrace()
            notificationBuilder?.setProgress(0, 0, false)
            notificationManager?.notify(1000, notificationBuilder?.build())
            notificationBuilder?.setContentText(getString(R.string.something_wrong))
            notificationManager?.notify(1001, notificationBuilder?.build())
            stopSelf()
            return
        }
    }
    // A failed upload keeps count below list.size; the service still stops.
    if (count < list.size) stopSelf()
}

/** The delivery document upload run as the service's coroutine block. */
class SyncVehicleDocument(private val service: DeliveryAttachmentSyncService) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is unused; the upload runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = service.syncVehicleDocument()
}
