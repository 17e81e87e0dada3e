/*
 * Loads the driver's uploaded documents into driverDocuments, and the class wraps that call as a
 * suspend block taking a CoroutineScope.
 */
package setting.profile.coroutines

import androidx.activity.y_2
import app.base.Result
import com.welratec.dvir.model.DocumentAttachmentListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Get Driver uploaded documents
 */
suspend fun ProfileViewModel.getDriverDocument() {
    try {
        val api = getApi()
        val params = buildParams()
        val response = api.getEmployeeDocumentDetail(params)
        if (response.isSuccess()) {
            // Null data or a null documents list falls through to the Failure below.
            val documents = response.data() as DocumentAttachmentListItem?
            documents?.documents?.let {
                driverDocuments.value = Result.Success(it)
                // The return stops the Failure line from overwriting the posted list.
                return
            }

        }
        driverDocuments.value = Result.Failure(IllegalStateException(response.message()))

    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, driverDocuments)
    }
}

/**
 * Loads the driver's uploaded documents in the scope it is launched in; the answer goes to
 * driverDocuments.
 */
class GetDriverDocumentContinuation(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used, because the view model posts the result itself.
        viewModel.getDriverDocument()
    }
}
