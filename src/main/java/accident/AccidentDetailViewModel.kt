package accident

import androidx.activity.j0
import androidx.activity.u
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.common.AppConstants
import com.welratec.dvir.model.AccidentBreakdownItem
import com.welratec.dvir.model.AccidentTypeItem
import com.welratec.dvir.model.ImagePathItem
import com.welratec.dvir.model.LocationItem
import com.welratec.dvir.model.MaintenanceDetailItem
import com.welratec.dvir.model.MaintenanceHistoryDetailItem
import com.welratec.dvir.model.MaintenanceHistoryItem
import com.welratec.dvir.model.MaintenanceModeItem
import com.welratec.dvir.model.VehicleItems
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Each request publishes to its own LiveData. Calls run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared. Two overlapping calls to one method race, and whichever response
 * arrives last sets the value.
 */
class AccidentDetailViewModel : ApiViewModel() {

    val accidentTypesLiveData: MutableLiveData<Result<ArrayList<AccidentTypeItem>>> = MutableLiveData()

    val accidentBreakdownsLiveData: MutableLiveData<Result<ArrayList<AccidentBreakdownItem>>> = MutableLiveData()

    val maintenanceHistoryLiveData: MutableLiveData<Result<ArrayList<MaintenanceHistoryItem?>>> = MutableLiveData()

    val maintenanceHistoryDetailLiveData: MutableLiveData<Result<ArrayList<MaintenanceHistoryDetailItem?>>> = MutableLiveData()

    /**
     * Declared var: assigning a new instance leaves observers attached to the old one without
     * further updates.
     */
    var isVehicleInMaintenanceLiveData: MutableLiveData<Result<JsonObject>> = MutableLiveData()

    val vehiclesLiveData: MutableLiveData<Result<ArrayList<VehicleItems?>>> = MutableLiveData()

    val maintenanceModesLiveData: MutableLiveData<Result<ArrayList<MaintenanceModeItem?>>> = MutableLiveData()

    var vehicleMaintenanceDateLiveData: MutableLiveData<Result<JsonObject>> = MutableLiveData()

    var maintenanceCountLiveData: MutableLiveData<Result<Int>> = MutableLiveData()

    val maintenanceDetailsLiveData: MutableLiveData<Result<ArrayList<MaintenanceDetailItem?>>> = MutableLiveData()

    val imagePathsLiveData: MutableLiveData<Result<ArrayList<ImagePathItem?>>> = MutableLiveData()

    val locationLiveData: MutableLiveData<Result<LocationItem>> = MutableLiveData()

    fun getS3ImageArrayFromImagePath(images: ArrayList<String>) {
        // viewModelScope runs on the main dispatcher, which lets the LiveData be set through value
        // rather than postValue.
        viewModelScope.launch {
            // Any exception from the request or from j0 is caught here so it does not reach the
            // scope. It is handed to u along with the LiveData this call would have filled.
            try {
                val response = getApi().getS3ImagesFromImagePath(
                    buildParams(
                        "images" to images.toJsonArray()
                    )
                )
                imagePathsLiveData.value = response.j0()
            } catch (e: Exception) {
                u(e, imagePathsLiveData)
            }
        }
    }


    fun getVehicleData(
        companyId: Int,
        branchId: Int,
        isInMaintenance: Boolean
    ) {
        viewModelScope.launch {
            try {
                val response = getApi().getVehicleByMaintenance(
                    buildParams(
                        "user_id" to userSession.getInt("userId"),
                        "language_code" to userSession.getString("languageCode"),
                        "project_id" to AppConstants.defaultLimit,
                        "company_id" to companyId,
                        "branch_id" to branchId,
                        "is_vehicle_in_maintenance" to isInMaintenance
                    )
                )
                vehiclesLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, vehiclesLiveData)
            }
        }
    }

    fun getVehicleMaintenanceDate(
        vehicleId: String,
    ) {
        viewModelScope.launch {
            try {
                val response = getApi().getVehicleMaintenanceDate(
                    buildParams(
                        "user_id" to userSession.getInt("userId"),
                        "language_code" to userSession.getString("languageCode"),
                        "vehicle_id" to vehicleId
                    )
                )
                vehicleMaintenanceDateLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, vehicleMaintenanceDateLiveData)
            }
        }
    }

    fun isVehicleInMaintenance(
        vehicleId: String
    ) {

        viewModelScope.launch {
            try {
                val response = getApi().isVehicleInMaintenance(
                    buildParams(
                        "user_id" to userSession.getInt("userId"),
                        "language_code" to userSession.getString("languageCode"),
                        "project_id" to AppConstants.defaultLimit,
                        "vehicle_id" to vehicleId,
                    )
                )
                // Both the result and any failure go to this one LiveData, so observers of it see
                // each outcome of the check.
                isVehicleInMaintenanceLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, isVehicleInMaintenanceLiveData)
            }
        }
    }

}
