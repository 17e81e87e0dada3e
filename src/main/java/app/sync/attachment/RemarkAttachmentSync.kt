/*
 * Uploads the stored remark attachments of one kind, breakdown or inspection, to the server one at
 * a time, removing each uploaded row and its local file. invoke runs syncRemarkAttachment, which
 * reads the rows from the service's database, copies each file on the IO dispatcher, builds a
 * multipart request and calls the matching upload endpoint. Each success advances the service's
 * progress notification, and the last one calls finishSync. An exception ends the loop, and the
 * rows not yet uploaded are kept.
 */
package app.sync.attachment

import com.dvir.vipdriver.R
import attachment.AttachmentItem
import com.welratec.dvir.service.SyncAttachmentService
import media.FileCopyCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Being a suspend function of a scope, it can run where a coroutine block is expected; the scope
 * argument is not used.
 */
class RemarkAttachmentSync(private val service: SyncAttachmentService) : suspend (CoroutineScope) -> Unit {
    // The kind this start asked for; a later start of the same service may change the service's flag.
    private val isBreakdownAttachment = service.isBreakdownAttachment

    override suspend fun invoke(scope: CoroutineScope) = syncRemarkAttachment()

    suspend fun syncRemarkAttachment() {
        val attachmentDao = SyncAttachmentService.getPreferenceManager(service).getDatabase().remarkDao()

        val list = (if (isBreakdownAttachment) {
            attachmentDao.getBreakdownAttachments()
        } else {
            attachmentDao.getInspectionAttachments()
        }) as ArrayList<AttachmentItem>

        val size = list.size
        // Counts only successful uploads, so a rejected item keeps the total below size and
        // finishSync is never reached.
        var uploadedCount = 0

        for (item in list) {
            val file = File(item.attachmentPath)
            // For example, categoryId 3, componentId 7 and file a.jpg give "3/7/a.jpg".
            val path = "${item.categoryId}/${item.componentId}/${file.name}"

            // Prepare the local copy of the attachment off the main thread
            var copiedFile: File? = null
            withContext(Dispatchers.IO) {
                copiedFile = FileCopyCoroutine.copyFile(service, file)
            }
            val copied = copiedFile

            // Stays null when the copy returns null, and the request is then sent without the data
            // part.
            var part: MultipartBody.Part? = null
            if (copied != null) {
                part = MultipartBody.Part.createFormData(
                    "data",
                    file.name,
                    copied.asRequestBody("image/*".toMediaType())
                )
            }

            val textMedia = "text/plain".toMediaType()
            val rbPath = path.toRequestBody(textMedia)
            val rbName = item.name.toRequestBody(textMedia)

            try {
                val response = if (isBreakdownAttachment) {
                    SyncAttachmentService.getPreferenceManager(service).getApiService().uploadBreakdownImages(
                        item.breakDownId,
                        item.componentId,
                        rbPath,
                        rbName,
                        part
                    )
                } else {
                    SyncAttachmentService.getPreferenceManager(service).getApiService().uploadImage(
                        item.inspectionId,
                        item.componentId,
                        rbPath,
                        rbName,
                        part
                    )
                }

                // An unsuccessful reply leaves the row and file in place and moves on to the next
                // item.
                if (response.isSuccess) {
                    SyncAttachmentService.getPreferenceManager(service).getDatabase().remarkDao().delete(item)
                    File(item.attachmentPath).delete()
                    uploadedCount++
                    val value = (uploadedCount.toDouble() / size.toDouble()) * 100.0
                    if (uploadedCount == size) {
                        finishSync()
                        // Returning here keeps the stopSelf after the loop from running a second
                        // time.
                        return
                    }
                    service.notificationBuilder?.setProgress(100, value.toInt(), false)
                    service.notificationManager?.notify(1000, service.notificationBuilder?.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Breaking skips every later item as well.
                break
            }
        }
        // Nothing was left, or a reply failed: the rows stay for the next start and the service stops.
        service.stopSelf()
    }

    /**
     * Clears the bar on notification 1000, then posts the completion text under id 1001 with the
     * same shared builder.
     */
    private fun finishSync() {
        service.notificationBuilder?.setProgress(0, 0, false)
        service.notificationManager?.notify(1000, service.notificationBuilder?.build())
        service.notificationBuilder?.setContentText(service.getString(R.string.attachment_upload_completed_text))
        service.notificationManager?.notify(1001, service.notificationBuilder?.build())
        service.stopSelf()
    }
}
