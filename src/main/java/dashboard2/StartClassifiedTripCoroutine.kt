/*
 * Starts a classified trip through the API, adding the user and project ids read from userSession.
 * It posts the new trip id, or a Failure, to lastIdResult. On every path, including exceptions,
 * the holder is then set back to null.
 */
package dashboard2

import androidx.activity.y_2
import app.base.Result
import app.common.AppConstants

suspend fun DashboardViewModel.startClassifiedTripCoroutine(
    timeZoneOffset: Long,
    vehicleId: Int,
    tripName: String,
    tripNote: String,
    ixnoMexId: Int,
    tripType: Int
) {
    try {

        val response = api.classifyTripStatus(
            timeZoneOffset,
            vehicleId,
            tripName,
            tripNote,
            userSession.getIntOrZero("userId"),
            userSession.getInt("projectId", AppConstants.defaultLimit),
            ixnoMexId,
            tripType,
            true
        )

        val json = response.data
        // Success needs both the success flag and a non-null data object; otherwise the server
        // message becomes the failure.
        if (response.isSuccess() && json != null) {
            // A successful reply without trip_id posts 0 rather than an error.
            val tripId = if (json.has("trip_id")) json.get("trip_id").asInt else 0
            lastIdResult.value = Result.Success(tripId)
        } else {
            lastIdResult.value = Result.Failure(IllegalStateException(response.getMessageString()))
        }

    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, lastIdResult)
    }

    // Reset the live data once the outcome has been posted
    lastIdResult.value = null
}
