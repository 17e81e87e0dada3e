/*
 * Asks the API for the unlock request status of the signed-in driver and a vehicle, publishes the
 * answer on deleteResult and then clears it to null.
 */
package setting

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService

suspend fun ELockViewModel.getRequestStatusCoroutine(vehicleId: Int) {
    // deleteResult is also the holder that addLogCoroutine writes to, so answers from both calls
    // arrive on it.
    val networkResult = deleteResult

    try {
        val api: DvirApiService = getApi()
        val driverId = getUserSession().getInt("employeeId")
        val request: JsonObject =
            buildParams(
                "driver_id" to driverId,
                "vehicle_id" to vehicleId
            )
        val response = api.getRequestStatus(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, deleteResult)
    }
    deleteResult.value = null
}
