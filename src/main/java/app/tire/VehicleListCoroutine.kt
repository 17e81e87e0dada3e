/*
 * Calls getUserVehicles with fixed parameters (no map data, vehicle id 0) and stores the outcome
 * in vehicleList. Any exception is printed and passed with that live data to y_2.u.
 */
package app.tire

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun TireDataViewModel.loadVehicleListCoroutine() {
    val result = vehicleList
    try {
        val api = this.api
        val params = buildParams(
            "is_map_data" to false,
            "vehicle_id" to 0
        )
        result.value = z_2.j0(api.getUserVehicles(params))
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, result)
    }
}
