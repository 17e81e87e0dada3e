/*
 * Fetches the document types for drivers and posts them to documentTypes.
 */
package setting.profile.coroutines

import androidx.activity.y_2
import app.base.Result
import com.welratec.dvir.model.InspectionFormData.DefaultItem

/**
 * Get Document Types
 */
suspend fun ProfileViewModel.getDocumentType() {
    try {
        val api = getApi()
        val params = buildParams("document_for" to "driver")
        val response = api.getDocumentType(params)
        if (response.isSuccess()) {
            // A success with null data falls through to the Failure below with the server's
            // message, and the return keeps a good list from being overwritten.
            response.data()?.let {
                documentTypes.value = Result.Success(it as ArrayList<DefaultItem>)
                return
            }

        }
        documentTypes.value = Result.Failure(IllegalStateException(response.message()))

    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, documentTypes)
    }
}
