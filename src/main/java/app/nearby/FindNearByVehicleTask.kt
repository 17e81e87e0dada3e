/*
 * Requests nearby data for one vehicle within range and stores response.j0() in the view model's
 * vehicleData. On any exception it prints the stack trace and hands the exception, with
 * vehicleData, to u.
 */
package app.nearby

import androidx.activity.j0
import androidx.activity.u

class FindNearByVehicleTask(
    private val viewModel: FindNearByViewModel,
    private val vehicleId: Int,
    private val range: Int
) {
    suspend operator fun invoke() {
        val liveData = viewModel.vehicleData
        try {
            // The session-id pairs override the ones buildParams adds; vehicle_id and range are
            // the only keys specific to this request.
            val response = viewModel.api.getFindNearByData(
                viewModel.buildParams(
                    Pair("user_id", viewModel.userSession.getIntOrZero("userId")),
                    Pair(
                        "project_id",
                        viewModel.userSession.getIntOrZero("projectId")
                    ),
                    Pair("vehicle_id", vehicleId),
                    Pair("range", range)
                )
            )
            liveData.value = response.j0()
        } catch (ex: Exception) {
            ex.printStackTrace()
            u(ex, liveData)
        }
    }
}
