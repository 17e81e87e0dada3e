package dashboard2

import androidx.activity.y_2
import androidx.activity.z_2
import app.common.AppConstants

/** Sends a work-log status for the vehicle at the given position; the outcome goes to workLogResult, which is cleared afterwards. */
suspend fun addWorkLogCoroutine(viewModel: DashboardViewModel, vehicleId: Int, workLogStatus: String, lat: Double, lng: Double) {
    // The user, driver and project come from the session. projectId falls back to the default when
    // it is not stored.
    try {
        viewModel.workLogResult.value = z_2.j0(viewModel.api.addWorkLog(
            viewModel.buildParams(
                "user_id" to viewModel.userSession.getIntOrZero("userId"),
                "project_id" to viewModel.userSession.getInt("projectId", AppConstants.defaultLimit),
                "driver_id" to viewModel.userSession.getIntOrZero("employeeId"),
                "vehicle_id" to vehicleId,
                "work_log_status" to workLogStatus,
                "latitude" to lat,
                "longitude" to lng
            )
        ))
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, viewModel.workLogResult)
    }
    // This is cleared after every attempt, successful or not, so later observers do not receive
    // the outcome again.
    viewModel.workLogResult.value = null
}
