/*
 * Asks the API to delete one driver photo, chosen by index and attachment id, and publishes the
 * outcome through deleteResult.
 */
package app.driver.photo

import androidx.activity.z_2
import app.base.Result

suspend fun DriverImageViewModel.deleteDriverImage(index : Int, attachmentId : Int) {

    val deleteResult = this.deleteResult
    try {
        val api = _api
        val params = buildParams(
            "index" to index,
            "attachment_id" to attachmentId
        )

        val response = api.deleteDriverPhotos(params)

        deleteResult.value = z_2.j0(response)

    } catch (e: Exception) {
        e.printStackTrace()

        // Every Exception, cancellation included, is wrapped and stored as a failure rather than
        // rethrown.
        deleteResult.value = Result.Failure(IllegalStateException(e))
    }
}
