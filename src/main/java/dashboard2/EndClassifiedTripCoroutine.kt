/*
 * Ends a trip on the server using the session's user, project and employee ids, then posts one
 * Result on ixnoMexResult before resetting it to null.
 */
package dashboard2

import androidx.activity.y_2
import app.base.Result
import app.common.AppConstants

/**
 * Ends a trip with the chosen classification and end odometer reading. The outcome goes to
 * [DashboardViewModel.ixnoMexResult], which is cleared afterwards.
 */
suspend fun endClassifiedTripCoroutine(
    viewModel: DashboardViewModel,
    tripId: Long,
    ixnoMexId: Int,
    odometerEnd: String
) {
    try {
        // The arguments are positional: trip id, classification id, the end odometer text as
        // entered, then the user, project and employee ids.
        val response = viewModel.api.getClassifyTripData(
            tripId, ixnoMexId, odometerEnd,
            viewModel.userSession.getIntOrZero("userId"),
            viewModel.userSession.getInt("projectId", AppConstants.defaultLimit),
            viewModel.userSession.getIntOrZero("employeeId")
        )
        if (response.isSuccess) {
            val item = response.data()
            // A successful reply without data is still reported as a failure, carrying the
            // server's message.
            if (item != null) {
                viewModel.ixnoMexResult.value = Result.Success(item)
            } else {
                viewModel.ixnoMexResult.value = Result.Failure(IllegalStateException(response.message()))
            }
        } else {
            viewModel.ixnoMexResult.value = Result.Failure(IllegalStateException(response.message()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, viewModel.ixnoMexResult)
    }
    viewModel.ixnoMexResult.value = null
}
