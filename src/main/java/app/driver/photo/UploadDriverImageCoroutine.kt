/*
 * Uploads a driver photo as a multipart request tagged with the session's employee, user and
 * project ids and an image type, and publishes the outcome to uploadResult; a class wraps the same
 * upload as a coroutine block.
 */
package app.driver.photo

import androidx.activity.z_2
import app.base.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun DriverImageViewModel.uploadDriverImage(image: File?, imageType: Int) {

    // With a null image the part stays null and is passed as such; otherwise the file goes in the
    // attachment field under its own name, typed image/jpg.
    val imagePart = image?.let {
        val mediaType = "image/jpg".toMediaTypeOrNull()
        val requestFile = it.asRequestBody(mediaType)
        return@let MultipartBody.Part.createFormData("attachment", it.name, requestFile)
    }

    try {
        val api = _api
        // The three ids are read from userSession by key at each call.
        val employeeId = userSession.getIntOrZero("employeeId")
        val userId = userSession.getIntOrZero("userId")
        val projectId = userSession.getIntOrZero("projectId")

        val response = api.uploadDriverPhotos(
            employeeId,
            userId,
            projectId,
            imageType,
            imagePart
        )

        uploadResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()

        uploadResult.value = Result.Failure(IllegalStateException(e))
    }
}

/** The upload as a coroutine block, for callers that launch it (the last argument is unused). */
class UploadDriverImageCoroutine(
    private val image: File?,
    private val viewModel: DriverImageViewModel,
    private val imageType: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the upload runs in whatever context invokes the block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.uploadDriverImage(image, imageType)
}
