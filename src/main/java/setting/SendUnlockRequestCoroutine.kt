/*
 * Sends an unlock request with the driver's position and a vehicle id, publishes the result on
 * updateResult and then resets it to null.
 */
package setting

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService

suspend fun ELockViewModel.sendUnlockRequestCoroutine(latitude: Double, longitude: Double, vehicleId: Int) {
    val networkResult = updateResult

    try {
        val api: DvirApiService = getApi()
        val driverId = getUserSession().getInt("employeeId")
        // Latitude and longitude go in as doubles, next to the session's employeeId and the
        // vehicle id.
        val request: JsonObject =
            buildParams(
                "driver_id" to driverId,
                "latitude" to latitude,
                "longitude" to longitude,
                "vehicle_id" to vehicleId
            )
        val response = api.sendUnlockRequest(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, updateResult)
    }
    // The reset follows the catch as well, so a failure handed to y_2.u is also cleared here.
    updateResult.value = null
}
