/*
 * Sends an e-lock unlock log for the signed-in driver and the given vehicle, puts the outcome into
 * deleteResult and then clears it.
 */
package setting

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService

suspend fun ELockViewModel.addLogCoroutine(vehicleId: Int, status: String) {
    val networkResult = deleteResult

    try {
        val api: DvirApiService = getApi()
        // The driver id comes from the session's employeeId entry, not from the caller.
        val driverId = getUserSession().getInt("employeeId")
        val request: JsonObject =
            buildParams(
                "driver_id" to driverId,
                "vehicle_id" to vehicleId,
                "status" to status
            )
        val response = api.addElockUnlockLog(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, deleteResult)
    }
    // This runs after both success and failure, so deleteResult keeps the result only until this
    // reset.
    deleteResult.value = null
}
