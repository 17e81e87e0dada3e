/*
 * Uploads an image file as a multipart form part named "image" and posts a Result to the view
 * model's responseData. Nothing is sent or posted when the file is null.
 */
package app.tire

import androidx.activity.y_2
import app.base.Result
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadTireImageTask(
    private val file: File?,
    private val viewModel: TireDataViewModel
) {
    suspend operator fun invoke() {
        val f = file ?: return
        val fileName = f.name
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = f.asRequestBody(mediaType)

        val fileMultipartBody = MultipartBody.Part.createFormData("image", fileName, requestFile)
        try {
            val result = viewModel.api.processTireImage(fileMultipartBody)
            // A successful response whose data is null counts as a failure, carrying the response
            // message in an IllegalStateException.
            val data = if (result.isSuccessful) result.data else null
            if (data != null) {
                viewModel.responseData.value = Result.Success(data)
            } else {
                viewModel.responseData.value = Result.Failure(IllegalStateException(result.message()))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            y_2.u(ex, viewModel.responseData)
        }
    }
}
