/*
 * Fetches the driver's photos from the API with default parameters and publishes the outcome
 * through driverImages.
 */
package app.driver.photo

import androidx.activity.z_2
import app.base.Result

suspend fun DriverImageViewModel.getDriverImages() {

    val driverImages = this.driverImages
    try {
        val api = _api
        val params = defaultParams()
        val response = api.getDriverPhotos(params)

        driverImages.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()

        // Failures are stored rather than thrown.
        driverImages.value = Result.Failure(IllegalStateException(e))
    }
}
