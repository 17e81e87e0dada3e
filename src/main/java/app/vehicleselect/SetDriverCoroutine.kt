/*
 * Requests the default driver allocation for one vehicle and publishes the outcome on the view
 * model's details holder; invoking the block only calls load.
 */
package app.vehicleselect

import androidx.activity.y_2
import androidx.activity.z_2

internal class SetDriverCoroutine(
    private val viewModel: VehicleSelectionViewModel,
    private val vehicleId: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** For callers that launch it as a block (the last argument is unused). */
    constructor(viewModel: VehicleSelectionViewModel, vehicleId: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, vehicleId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        try {
            val api = viewModel.api
            val id = vehicleId
            // A missing employee id becomes 0 and is sent as "0".
            val driverId = viewModel.userSession.getIntOrZero("employeeId").toString()
            val params = viewModel.buildParams("vehicle_id" to id, "driver_id" to driverId)
            val resp = api.defaultDriverAllocation(params)
            viewModel.details.value = z_2.j0(resp)
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.details)
        }
        // Runs after both success and failure, leaving details null once the call ends.
        viewModel.details.value = null
    }
}
