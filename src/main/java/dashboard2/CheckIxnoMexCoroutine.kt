/*
 * Asks the server to classify a trip for the session's user and project, then posts one Result on
 * tripIdResult, followed by null.
 */
package dashboard2

import androidx.activity.y_2
import app.base.Result
import app.common.AppConstants

/**
 * Checks the trip's classification and posts the returned `trip_id`, or 0 when the
 * response carries none. [DashboardViewModel.tripIdResult] is cleared afterwards.
 */
suspend fun checkIxnoMexCoroutine(viewModel: DashboardViewModel, tripId: Long) {
    try {
        val response = viewModel.api.classifyTripStatusSimple(
            tripId, viewModel.userSession.getIntOrZero("userId"),
            viewModel.userSession.getInt("projectId", AppConstants.defaultLimit)
        )
        if (response.isSuccess) {
            val tripData = response.data()
            if (tripData != null) {
                // A successful reply without a trip_id key still counts as success and posts 0, so
                // observers must read 0 as no trip rather than as an error.
                if (tripData.has("trip_id")) {
                    viewModel.tripIdResult.value = Result.Success(tripData.get("trip_id").asInt)
                } else {
                    viewModel.tripIdResult.value = Result.Success(0)
                }
            } else {
                // A successful reply with no data is reported as a failure that carries the
                // server's message.
                viewModel.tripIdResult.value = Result.Failure(IllegalStateException(response.message()))
            }
        } else {
            viewModel.tripIdResult.value = Result.Failure(IllegalStateException(response.message()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, viewModel.tripIdResult)
    }
    viewModel.tripIdResult.value = null
}
