/*
 * Uploads every locally stored document attachment to the server, one at a time, and reports
 * progress through the hosting service's notification. syncVehicleDocument reads all rows from the
 * delivery DAO, then builds one multipart request per row. Rows of attachment type 0 go as
 * compressed images and the rest go as PDFs. Each success marks the row uploaded and advances the
 * progress bar, and the service is stopped once the run ends. VehicleDocumentSyncJob wraps that
 * routine as a suspend block that takes a CoroutineScope.
 */
package app.sync.attachment

import androidx.room.Room
import com.dvir.vipdriver.R
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.data.roomdatabase.AppDatabase
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import com.welratec.dvir.service.DocumentSyncService
import app.network.AppDependencyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.image.ImageCompressor

// Lazily builds the shared Room database
private fun appDatabase(): AppDatabase {
    // The null check sits inside the lock, so concurrent first callers cannot each build their own
    // database.
    synchronized(AppDatabase::class.java) {
        if (AppDatabase.instance == null) {
            AppDatabase.instance = Room.databaseBuilder(
                BaseApplication.SINGLETON_INSTANCE,
                AppDatabase::class.java,
                "driver_database"
            ).fallbackToDestructiveMigration().build()
        }
    }
    return AppDatabase.instance!!
}

// Lazily creates the shared dependency provider
private fun dependencyProvider() =
    AppDependencyProvider.instance ?: AppDependencyProvider().also { AppDependencyProvider.instance = it }

/**
 * Uploads run one after another, so a slow request delays all later rows.
 */
suspend fun DocumentSyncService.syncVehicleDocument() {
    var uploadCount = 0
    val db = appDatabase()
    val list = db.deliveryDao().getAllAttachments() as ArrayList<DocumentAttachmentItem>
    // stopSelf does not end this coroutine, so an empty list simply skips the loop, and the final
    // check (0 < 0) stops nothing more.
    if (list.isEmpty()) {
        stopSelf()
    }
    for (vehicleDocument in list) {
        val file = File(vehicleDocument.attachmentPath)
        // For companyId 7 and path /files/scan.jpg this gives "7/scan.jpg".
        val displayPath = "${vehicleDocument.companyId}/${file.name}"
        var compressImage: File? = null
        var filePart: MultipartBody.Part? = null
        withContext(Dispatchers.IO) {
            if (vehicleDocument.attachmentType == 0) {
                compressImage = withContext(Dispatchers.IO) {
                    ImageCompressor.compress(this@syncVehicleDocument, file)
                }
            }
        }
        // If compression yields null, filePart stays null and the request is still sent with it.
        if (vehicleDocument.attachmentType == 0) {
            val compressedFile = compressImage
            if (compressedFile != null) {
                val requestImage =
                    compressedFile.asRequestBody("image/*".toMediaTypeOrNull())
                filePart = MultipartBody.Part.createFormData(
                    "data", file.name, requestImage
                )
            }
        } else {
            val requestImage = file.asRequestBody("application/pdf".toMediaTypeOrNull())
            filePart = MultipartBody.Part.createFormData(
                "data", file.name, requestImage
            )
        }

        val filePath = displayPath.createTextRequestBody()
        val dateFormat = dependencyProvider().preferences.getString("userDateFormate").createTextRequestBody()
        val issueDate = vehicleDocument.attachmentIssueDate.createTextRequestBody()
        val expiryDate = vehicleDocument.attachmentExpireDate.createTextRequestBody()
        val documentName = vehicleDocument.documentName.createTextRequestBody()
        // The image name and the document name both carry documentName.
        val imageName = vehicleDocument.documentName.createTextRequestBody()

        try {
            val apiService = dependencyProvider().apiService
            val employeeId = dependencyProvider().preferences.getIntOrZero("employeeId")
            val uploadResponse = apiService
                .uploadMiniImage(
                    employeeId,
                    vehicleDocument.companyId,
                    vehicleDocument.attachmentDocumentType,
                    imageName,
                    filePath,
                    dateFormat,
                    issueDate,
                    expiryDate,
                    documentName,
                    filePart
                )
            // Only successful responses count; an unsuccessful one keeps uploadCount below
            // list.size, and the service is then stopped after the loop.
            if (uploadResponse.isSuccessful) {
                // The flag is set before markAsUploaded, so the stored row is written as synced.
                vehicleDocument.isSync = true
                db.deliveryDao().markAsUploaded(vehicleDocument)
                // Calculate the progress as a percentage of uploaded attachments
                uploadCount++
                val progress = (uploadCount.toDouble() / list.size.toDouble()) * 100
                // Update the notification
                if (uploadCount == list.size) {
                    // All attachments are uploaded, update the notification to indicate completion
                    notificationBuilder?.setProgress(0, 0, false) // Remove the progress bar
                    // Id 1000 holds the progress bar and id 1001 holds the final message. The
                    // progress bar is cleared on the shared builder first, so the 1001 notice
                    // shows only text.
                    notificationManager?.notify(1000, notificationBuilder?.build())
                    notificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                    notificationManager?.notify(1001, notificationBuilder?.build())
                    stopSelf()
                } else {
                    // Still uploading attachments, update the progress in the notification
                    notificationBuilder?.setProgress(100, progress.toInt(), false)
                    notificationManager?.notify(1000, notificationBuilder?.build())
                }

            }

        } catch (e: Exception) {
            // Any thrown exception ends the whole run: later rows are not tried, and the return
            // skips the final stop check. A response that is merely unsuccessful throws nothing,
            // so the loop goes on.
            e.printStackTrace()
            notificationBuilder?.setProgress(0, 0, false)
            notificationManager?.notify(1000, notificationBuilder?.build())
            notificationBuilder?.setContentText(getString(R.string.something_wrong))
            notificationManager?.notify(1001, notificationBuilder?.build())
            stopSelf()
            return
        }
    }
    // With 3 of 4 uploads successful, 3 < 4 stops the service here. When all succeed, it was
    // already stopped once the last upload's progress reached 100.
    if (uploadCount < list.size) stopSelf()
}

/** The document upload run as the service's coroutine block. */
class VehicleDocumentSyncJob(private val service: DocumentSyncService) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the call only delegates to syncVehicleDocument on the wrapped
     * service.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = service.syncVehicleDocument()
}
