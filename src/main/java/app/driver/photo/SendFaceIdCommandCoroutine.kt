/*
 * Sends the driver face-id command and publishes the outcome to faceIdResult.
 */
package app.driver.photo

import androidx.activity.z_2
import app.base.Result

suspend fun DriverImageViewModel.sendCommandOfDriverFaceId() {
    try {
        val api = _api
        val params = defaultParams()
        val response = api.sendDriverFaceIdCommand(params)

        faceIdResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()

        faceIdResult.value = Result.Failure(IllegalStateException(e))
    }

    // This runs after both the success and failure paths, so faceIdResult ends as null on every
    // call.
    faceIdResult.value = null
}
