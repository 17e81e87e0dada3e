/*
 * Loads the vehicle list for the current driver and publishes it on the view model's vehicles
 * holder; invoking the block only calls load.
 */
package app.vehicleselect

import androidx.activity.y_2
import androidx.activity.z_2

internal class VehicleListCoroutine(
    private val viewModel: VehicleSelectionViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** For callers that launch it as a block (the last argument is unused). */
    constructor(viewModel: VehicleSelectionViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        try {
            val api = viewModel.api
            // Falls back to 0, sent as "0", when no employee id is stored.
            val id = viewModel.userSession.getIntOrZero("employeeId").toString()
            val params = viewModel.buildParams("driver_id" to id)
            val resp = api.getVehicleList(params)
            viewModel.vehicles.value = z_2.j0(resp)
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.vehicles)
        }
        // Always clears vehicles after the request, whether it succeeded or failed.
        viewModel.vehicles.value = null
    }
}
