/*
 * Loads the leave types into leaveTypes, and any thrown exception becomes a Failure.
 */
package setting.profile.coroutines

import androidx.activity.z_2
import app.base.Result

/**
 * Get Leave Types
 */
suspend fun ProfileViewModel.getLeaveType() {
    try {
        val api = getApi()
        leaveTypes.value = z_2.j0(api.getLeaveTypes(buildParams()))
    } catch (e: Exception) {
        e.printStackTrace()
        leaveTypes.value = Result.Failure(IllegalStateException(e))
    }
}
