/*
 * Loads the e-lock vehicles for the signed-in driver into vehicleListResult, then sets it back to
 * null on both success and failure.
 */
package setting

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.JsonObject
import app.belrovan.network.DvirApiService

suspend fun ELockViewModel.getVehicleListCoroutine() {
    val networkResult = vehicleListResult

    try {
        val api: DvirApiService = getApi()
        // Only the session's employeeId is sent, so the list depends on who is logged in.
        val driverId = getUserSession().getInt("employeeId")
        val request: JsonObject =
            buildParams(
                "driver_id" to driverId
            )
        val response = api.getDriverElockVehicle(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, vehicleListResult)
    }
    vehicleListResult.value = null
}
