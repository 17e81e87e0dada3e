package app.driver.photo

import androidx.activity.z_2
import app.base.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun DriverImageViewModel.uploadDriverImage(image: File?, imageType: Int) {

    // A null image gives a null part, and the upload is still sent without an attachment.
    val imagePart = image?.let {
        // Declared as JPEG whatever the file's extension.
        val mediaType = "image/jpg".toMediaTypeOrNull()
        val requestFile = it.asRequestBody(mediaType)
        return@let MultipartBody.Part.createFormData("attachment", it.name, requestFile)
    }

    try {
        val api = _api
        // Session ids are read on each call, so a changed session applies to the next upload.
        val employeeId = userSession.getInt("employeeId")
        val userId = userSession.getInt("userId")
        val projectId = userSession.getInt("projectId")

        val response = api.uploadDriverPhotos(
            driverEmployeeId = employeeId,
            userId = userId,
            state = imageType,
            projectId = projectId,
            attachment = imagePart
        )

        uploadResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()

        uploadResult.value = Result.Failure(IllegalStateException(e))
    }
}
