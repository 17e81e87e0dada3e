@file:JvmName("LeaveRequests")

package app.leave.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Sends a leave request in the view model's scope; the outcome arrives in applyLeaveResult. */
fun LeaveViewModel.applyLeave(leaveTypeId: Int, fromDate: String, toDate: String, reason: String) {
    viewModelScope.launch {
        applyLeaveCoroutine(leaveTypeId, fromDate, toDate, reason)
    }
}
