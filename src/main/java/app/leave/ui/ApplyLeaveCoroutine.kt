/*
 * Submits a leave application (type, date range and reason) through the view model's API. It posts
 * either the converted response or a Failure on any exception to applyLeaveResult.
 */
package app.leave.ui

import androidx.activity.z_2
import app.base.Result

suspend fun LeaveViewModel.applyLeaveCoroutine(
    leaveTypeId: Int,
    fromDate: String,
    toDate: String,
    reason: String
) {
    val liveData = applyLeaveResult
    try {
        val response = api.addDriverLeave(
            buildParams(
                "leave_type_id" to leaveTypeId,
                "from_date" to fromDate,
                "to_date" to toDate,
                "reason" to reason
            )
        )

        liveData.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        // The original exception is kept as the cause of the IllegalStateException.
        applyLeaveResult.value = Result.Failure(IllegalStateException(e))
    }
}
