package app.searchvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ApiViewModel
import app.base.Result
import app.belrovan.network.ApiResponse
import com.google.gson.JsonObject
import com.welratec.dvir.model.VehicleItem
import java.util.Locale

/**
 * The vehicle search screen's data: the user's vehicles as fetched (vehicleListLiveData) and the
 * searched subsets, both delivered through searchResult.
 */
class SearchVehicleViewModel : ApiViewModel() {

    val vehicleListLiveData = MutableLiveData<Result<ArrayList<VehicleItem>>>()

    /** The fetched list first, then each filtered list. */
    val searchResult: LiveData<Result<ArrayList<VehicleItem>>>
        get() = vehicleListLiveData

    /** The vehicle calls of the API, under the names this screen uses. */
    inner class VehicleApi {
        suspend fun getUserVehicleItems(jsonObject: JsonObject): ApiResponse<ArrayList<VehicleItem>> =
            api.getUserVehicle(jsonObject)
    }

    fun apiService(): VehicleApi = VehicleApi()

    /** The request body: the session ids plus the given pairs. */
    fun jsonOf(vararg params: Pair<String, Any>): JsonObject = buildParams(*params)

    /**
     * Posts the vehicles whose number or type contains the query (any letter case); a blank query
     * posts the whole list.
     */
    fun filterVehicles(vehicles: ArrayList<VehicleItem>, query: String) {
        val text = query.trim().lowercase(Locale.getDefault())
        val filtered = if (text.isEmpty()) ArrayList(vehicles) else vehicles.filterTo(ArrayList()) {
            it.vehicleNo.lowercase(Locale.getDefault()).contains(text) ||
                it.vehicleType.lowercase(Locale.getDefault()).contains(text)
        }
        vehicleListLiveData.value = Result.Success(filtered)
    }
}
