/*
 * Suspending extension that sends one tire pressure record (vehicle, tire, serial number,
 * pressure, record id, log date) to saveEditTirePressureLog and stores the converted answer in
 * tirePressureUpdate. Any exception is printed and passed to y_2.u together with that live data.
 */
package app.tire

import androidx.activity.y_2
import androidx.activity.z_2

suspend fun TireDataViewModel.insertUpdateTirePressureCoroutine(
    vehicleId: String,
    tireId: String,
    serialNumberId: String,
    tirePressure: String,
    id: String,
    logDate: Long,
) {
    val result = tirePressureUpdate
    try {
        val api = this.api
        val params = buildParams(
            "vehicle_id" to vehicleId,
            "tire_id" to tireId,
            "serial_number_id" to serialNumberId,
            "tire_pressure" to tirePressure,
            "id" to id,
            "log_date" to logDate,
        )
        // Assigning value directly is only allowed on the main thread, so the caller must resume
        // there.
        result.value = z_2.j0(api.saveEditTirePressureLog(params))
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, result)
    }
}
