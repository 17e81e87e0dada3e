/*
 * Requests the feedback form for one check point, job and actual point, adding user and project
 * ids read from userSession, and stores the outcome in formResult. Any exception is printed and
 * passed with formResult to y_2.u.
 */
package feedback

import androidx.activity.y_2
import androidx.activity.z_2
import app.common.AppConstants

suspend fun FeedbackViewModel.FeedbackFormFetchCoroutineARGS(
    checkPointId: Int,
    jobId: Int,
    actualPointId: Int
) {
    val result = formResult
    try {
        val api = getApi()
        // The user id comes from getIntOrZero, while the project id below is read with getInt,
        // which is given AppConstants.DEFAULT_PROJECT_ID as its second argument.
        val userId = userSession.getIntOrZero("userId")
        val params = buildParams(
            "user_id" to userId,
            "check_point_id" to checkPointId,
            "job_id" to jobId,
            "actual_point_id" to actualPointId,
            "project_id" to userSession.getInt("projectId", AppConstants.DEFAULT_PROJECT_ID)
        )
        // convert the API response into a Result
        result.value = z_2.j0(api.getFeedbackForm(params))
    } catch (e: Exception) {
        e.printStackTrace()
        // report the failure through the live data
        y_2.u(e, result)
    }
}
