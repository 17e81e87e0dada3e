/*
 * Uploads a delivery's form text, feedback form JSON and optional image as a multipart request,
 * then posts success or failure to the view model's result live data. When a file path is given,
 * the nested LoadImageFileCoroutine first copies the image through FileCopyCoroutine on the IO
 * dispatcher. A server path and file name are then built from the driver, trip and attachment
 * name. The isFromJob flag chooses between the job upload endpoint and the plain delivery upload
 * endpoint.
 */
package delivery

import android.content.Context
import androidx.activity.y_2
import app.base.Result
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.common.AppConstants
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.FileCopyCoroutine
import media.FileMediaKind
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateDeliveryCoroutine(
    val filePath: String,
    val driverId: Int,
    val tripId: Int,
    val attachmentName: String,
    val feedbackFormJson: JsonArray,
    val isFromJob: Boolean,
    val viewModel: DeliveryViewModel,
    val jobId: Int,
    val formDataText: String,
    val feedbackFormId: Int,
    val formVersion: Int,
    val checkpointId: Int,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val plainMime = "text/plain".toMediaType()

            // All three attachment parts stay null when no file path is given, and the upload call
            // receives them as null.
            val data: MultipartBody.Part?
            val dataFilePath: RequestBody?
            val dataFilename: RequestBody?

            if (!filePath.equals("", true)) {
                val file = File(filePath)
                // The server path is driverId/tripId/attachmentName, so driver 7, trip 12 and
                // attachment a.jpg give 7/12/a.jpg.
                val fileName = StringBuilder()
                fileName.append(driverId)
                fileName.append("/")
                fileName.append(tripId)
                fileName.append("/")
                fileName.append(attachmentName)
                // Prepare the image file on the IO dispatcher
                val copiedFile =
                    withContext(
                        Dispatchers.IO,
                        LoadImageFileCoroutine(
                            context,
                            file
                        )
                    )
                // If the copy returns null, no image part is sent, but the path and file name
                // parts below are still set. The part takes the original file's name, not the
                // copy's name.
                data = copiedFile?.let {
                    MultipartBody.Part.createFormData(
                        "data",
                        file.name,
                        it.asRequestBody("image/*".toMediaType())
                    )
                }
                dataFilePath = fileName.toString().toRequestBody(plainMime)
                dataFilename = attachmentName.toRequestBody(plainMime)
            } else {
                data = null
                dataFilePath = null
                dataFilename = null
            }

            val feedbackFormJsonData =
                feedbackFormJson.toString().toRequestBody(plainMime)
            val info = formDataText.toRequestBody(plainMime)
            // The sign part always carries the literal text signature.
            val sign = "signature".toRequestBody(plainMime)
            // Job uploads send the session's userId and the job ID along with the feedback form
            // ID, JSON and version. Other uploads send the driver and checkpoint IDs instead and
            // leave out the feedback form.
            val apiResponse = if (isFromJob) {
                viewModel.api.uploadJobDeliveryImage(
                    viewModel.userSession.getInt("userId"),
                    AppConstants.defaultLimit,
                    jobId,
                    tripId,
                    dataFilePath,
                    dataFilename,
                    info,
                    sign,
                    feedbackFormId,
                    feedbackFormJsonData,
                    formVersion,
                    data
                )
            } else {
                viewModel.api.uploadDeliveryImage(
                    driverId,
                    checkpointId,
                    tripId,
                    dataFilePath,
                    dataFilename,
                    info,
                    sign,
                    data
                )
            }

            // Any HTTP status outside 2xx becomes a Failure that carries the response's status
            // message. Success posts an empty JsonObject, not the response body.
            if (apiResponse.isSuccessful) {
                viewModel.resultLiveData.value = Result.Success(JsonObject())
            } else {
                viewModel.resultLiveData.value = Result.Failure(IllegalStateException(apiResponse.message()))
            }
        } catch (e: Exception) {
            // File, network and request-building errors all end up here and are forwarded to the
            // result live data.
            e.printStackTrace()
            y_2.u(e, viewModel.resultLiveData)
        }
    }

    /**
     * Copies the given image file with FileCopyCoroutine on the IO dispatcher and returns the
     * copy, or null when the copy yields none.
     */
    class LoadImageFileCoroutine(
        val context: Context,
        val file: File
    ) :
        suspend (CoroutineScope) -> File? {
        override suspend fun invoke(scope: CoroutineScope): File? {
            return withContext(
                Dispatchers.IO,
                FileCopyCoroutine(
                    FileMediaKind.IMAGE,
                    context,
                    file
                )
            )
        }

    }
}
