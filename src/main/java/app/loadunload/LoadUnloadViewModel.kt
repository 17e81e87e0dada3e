/*
 * Saves one load or unload item as a multipart request and exposes the outcome of this request and
 * of the two list requests through three LiveData fields. saveLoadUnloadItem launches in
 * viewModelScope. When a file path is given, it copies the file on the IO dispatcher. It then
 * turns each item field into a text part, calls api.saveLoadUnloadItems, and writes success or
 * failure to saveResult. Exceptions from any step reach postError together with saveResult.
 */
package app.loadunload

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import androidx.activity.y_2.u as postError
import app.common.AppConstants
import media.FileCopyCoroutine
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.SaveLoadUnloadItem
import com.welratec.dvir.model.UnloadItems
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoadUnloadViewModel: ApiViewModel() {

    @JvmField val itemCategories = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    @JvmField val unloadItems = MutableLiveData<Result<ArrayList<UnloadItems>>>()
    @JvmField val saveResult = MutableLiveData<Result<String>>()

    private fun String.toTextRequestBody() = toRequestBody("text/plain".toMediaTypeOrNull())

    fun saveLoadUnloadItem(context: Context?, item: SaveLoadUnloadItem, fileAbsolutePath: String, fileName: String) {
        viewModelScope.launch {
            try {
                var actualPath: String? = null
                var imagePart: MultipartBody.Part? = null
                var attachmentPathBody: RequestBody? = null
                var fileNameBody: RequestBody? = null

                // An empty path means no attachment. In that case imagePart, attachmentPathBody
                // and fileNameBody stay null and are passed to the API as null.
                if (!fileAbsolutePath.equals("", ignoreCase = true)) {
                    val originalFile = File(fileAbsolutePath)
                    // For example, itemId 12, checkPointId 5 and fileName "a.jpg" give
                    // "12/5/a.jpg".
                    actualPath = "${item.itemId}/${item.checkPointId}/${fileName}"

                    // Prepare the selected file on the IO dispatcher before upload
                    var copiedFile: File? = null
                    withContext(Dispatchers.IO) {
                        // A null context throws at this point only when a path was given. The
                        // throw is caught below and reported through postError.
                        copiedFile = FileCopyCoroutine.copyFile(context!!, originalFile)
                    }
                    val imageFile = copiedFile
                    // If the copy returns null, no image part is sent, but the path and file name
                    // parts still are.
                    if (imageFile != null) {
                        val imageBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                        // The part is named "data" and carries the original file's name, not the
                        // name of the copy.
                        imagePart = MultipartBody.Part.createFormData("data", originalFile.name, imageBody)
                    }

                    attachmentPathBody = actualPath.toRequestBody("text/plain".toMediaTypeOrNull())
                    fileNameBody = fileName.toRequestBody("text/plain".toMediaTypeOrNull())
                }

                val itemIdBody = item.itemId.toString().toTextRequestBody()
                val itemNameBody = item.itemName.toTextRequestBody()
                val productNameBody = item.productName.toTextRequestBody()
                val quantityBody = item.quantity.toTextRequestBody()
                // weight, isManual and isFromLoading are passed through unchanged rather than
                // wrapped as text parts.
                val weight = item.weight
                // The list is sent as its toString text.
                val qrCodeListBody = item.qrCodeList.toString().toTextRequestBody()
                val qrCodeValueBody = item.qrCodeValue.toTextRequestBody()
                val isManual = item.isManual
                val checkPointIdBody = item.checkPointId.toString().toTextRequestBody()
                val actualJobIdBody = item.actualJobId.toString().toTextRequestBody()
                val isFromLoading = item.isFromLoading
                val userId = userSession.getIntOrZero("userId")
                val limit = AppConstants.defaultLimit
                // The fixed text "signature" is always sent in the isSignataure slot.
                val isSignataure = "signature".toRequestBody("text/plain".toMediaTypeOrNull())

                // Arguments are positional, so their order must match the declaration of
                // saveLoadUnloadItems.
                val response = api.saveLoadUnloadItems(userId, limit,
                    itemIdBody, itemNameBody, productNameBody, quantityBody, weight, qrCodeListBody, qrCodeValueBody,
                    isManual, checkPointIdBody, actualJobIdBody, isFromLoading, attachmentPathBody, fileNameBody, isSignataure,
                    imagePart)

                if (response.isSuccessful) {
                    val output = response.data.toString()
                    saveResult.value = Result.Success(output)
                } else {
                    // The server message is wrapped in an IllegalStateException so observers get
                    // the same Result.Failure shape as for thrown errors.
                    saveResult.value = Result.Failure(IllegalStateException(response.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                postError(e, saveResult)
            }
        }
    }

}
