/*
 * Saves or edits a tire tread depth log through the view model's API and posts the outcome to its
 * tirePressureUpdate. Each instance holds one record's fields, which invoke turns into request
 * parameters.
 */
package app.tire

import androidx.activity.y_2
import androidx.activity.z_2

class InsertUpdateTireTreadTask(
    private val viewModel: TireDataViewModel,
    private val vehicleId: String,
    private val tireId: String,
    private val serialNumberId: String,
    private val tireTread: String,
    private val odometer: String,
    private val recordId: String,
    private val logDate: Long
) {
    suspend operator fun invoke() {
        // Success and failure both land in this same holder, so observers of tirePressureUpdate
        // receive either the converted response or the exception.
        val liveData = viewModel.tirePressureUpdate
        try {
            val response = viewModel
                .api
                .saveEditTireTreadDepthLog(
                    viewModel.buildParams(
                        "vehicle_id" to vehicleId,
                        "tire_id" to tireId,
                        "serial_number_id" to serialNumberId,
                        "tire_tread" to tireTread,
                        "odometer" to odometer,
                        "id" to recordId,
                        "log_date" to logDate
                    )
                )
            liveData.value = z_2.j0(response)
        } catch (ex: Exception) {
            ex.printStackTrace()
            y_2.u(ex, liveData)
        }
    }
}
