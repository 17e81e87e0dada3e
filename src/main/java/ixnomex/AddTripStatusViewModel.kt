package ixnomex

import androidx.activity.y_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.base.toResult
import com.google.gson.JsonObject
import com.welratec.dvir.model.IxnoMexItem
import kotlinx.coroutines.launch

/**
 * Trip classification: the list of one vehicle's trips (filled by GetIxnoMexCoroutine) and the
 * saving of one trip's status and note (doRequest).
 */
class AddTripStatusViewModel : ApiViewModel() {

    /** The answer to doRequest. */
    val liveData = MutableLiveData<Result<JsonObject>>()

    /** The trips of the requested vehicle and date range. */
    @JvmField
    val tripLiveData = MutableLiveData<Result<ArrayList<IxnoMexItem>>>()

    /**
     * Saves the status and note of one trip; classifyTrip is the trip as JSON. The answer reaches
     * liveData (on the main thread, as viewModelScope runs there).
     */
    fun doRequest(vehicleId: Int, tripStatus: String, classifyTrip: String, notes: String) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "vehicle_id" to vehicleId,
                    "trip_status" to tripStatus,
                    "classify_trip" to classifyTrip,
                    "note" to notes,
                )
                liveData.value = api.saveTripStatus(params).toResult()
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, liveData)
            }
        }
    }
}
