/*
 * Holds the leave screen state as two LiveData holders of Result values. fetchLeaveInformation
 * fills leaveInformation from the API. applyLeaveResult is filled by the separate
 * applyLeaveCoroutine extension.
 */
package app.leave.ui

import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import com.google.gson.JsonObject
import com.welratec.dvir.model.LeaveInformationModel
import kotlinx.coroutines.launch

class LeaveViewModel : ApiViewModel() {

    @JvmField
    var leaveInformation = MutableLiveData<Result<LeaveInformationModel>>()
    @JvmField
    var applyLeaveResult = MutableLiveData<Result<JsonObject>>()


    fun fetchLeaveInformation(
        fromDate: String,
        toDate: String,
    ) {
        // viewModelScope cancels the request when the view model is cleared. It runs on the main
        // dispatcher, which assigning LiveData.value requires.
        viewModelScope.launch {
            try {
                val response = api.getLeaveInformation(buildParams(
                    "from_date" to fromDate,
                    "to_date" to toDate,
                ))
                leaveInformation.value = z_2.j0(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, network or parsing, reaches observers as a Failure rather than
                // crashing the coroutine.
                leaveInformation.value = Result.Failure(IllegalStateException(e))
            }
        }
    }
}
