/*
 * Loads the lookup data for the maintenance, accident and breakdown screens and saves such a
 * record through the api endpoints. Each public method launches one coroutine in viewModelScope,
 * builds a parameter map with buildParams, awaits one api call and writes the outcome to its own
 * LiveData field. Any exception goes to u together with that same field, so observers of a field
 * see both its successes and its errors. Calls need no set order and share no state except
 * userSession. When the same method runs twice at once, both coroutines write to the same field,
 * and whichever finishes last decides the final value.
 */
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
 * The endpoints called here return JsonObject payloads, and every result reaches observers only
 * through the LiveData fields below.
 */
class AccidentDetailViewModel : ApiViewModel() {

    /**
     * getTypeData writes both event-type categories into this one field. An observer cannot tell
     * from the value which type was asked for, so a screen that needs both categories should
     * request and consume them one after the other.
     */
    val accidentTypesLiveData: MutableLiveData<Result<ArrayList<AccidentTypeItem>>> = MutableLiveData()

    @JvmField val accidentBreakdownsLiveData: MutableLiveData<Result<ArrayList<AccidentBreakdownItem>>> = MutableLiveData()

    val maintenanceHistoryLiveData: MutableLiveData<Result<ArrayList<MaintenanceHistoryItem?>>> = MutableLiveData()

    val maintenanceHistoryDetailLiveData: MutableLiveData<Result<ArrayList<MaintenanceHistoryDetailItem?>>> = MutableLiveData()

    /**
     * Because this is a var, assigning a new instance leaves any observers attached to the old
     * one.
     */
    var isVehicleInMaintenanceLiveData: MutableLiveData<Result<JsonObject>> = MutableLiveData()

    val vehiclesLiveData: MutableLiveData<Result<ArrayList<VehicleItems?>>> = MutableLiveData()

    val maintenanceModesLiveData: MutableLiveData<Result<ArrayList<MaintenanceModeItem?>>> = MutableLiveData()

    var vehicleMaintenanceDateLiveData: MutableLiveData<Result<JsonObject>> = MutableLiveData()

    var maintenanceCountLiveData: MutableLiveData<Result<Int>> = MutableLiveData()

    val maintenanceDetailsLiveData: MutableLiveData<Result<ArrayList<MaintenanceDetailItem?>>> = MutableLiveData()

    val imagePathsLiveData: MutableLiveData<Result<ArrayList<ImagePathItem?>>> = MutableLiveData()

    val locationLiveData: MutableLiveData<Result<LocationItem>> = MutableLiveData()

    /**
     * The image paths are sent as one JSON array under the "images" key, and an empty list is sent
     * as an empty array.
     */
    fun getS3ImageArrayFromImagePath(images: ArrayList<String>) {
        viewModelScope.launch {
            try {
                val response = api.getS3ImagesFromImagePath(
                    buildParams(
                        "images" to toJsonArray(images)
                    )
                )
                // A direct .value assignment is allowed because viewModelScope resumes on the main
                // dispatcher.
                imagePathsLiveData.value = response.j0()
            } catch (e: Exception) {
                u(e, imagePathsLiveData)
            }
        }
    }


    /**
     * The three arguments are forwarded unchanged, alongside the user id and language code read
     * from userSession.
     */
    fun getVehicleData(
        companyId: Int,
        branchId: Int,
        isInMaintenance: Boolean
    ) {
        viewModelScope.launch {
            try {
                val response = api.getVehicleByMaintenance(
                    buildParams(
                        "user_id" to userSession.getIntOrZero("userId"),
                        "language_code" to userSession.getStringOrEmpty("languageCode"),
                        "project_id" to AppConstants.defaultLimit,
                        "company_id" to companyId,
                        "branch_id" to branchId,
                        "is_vehicle_in_maintenance" to isInMaintenance
                    )
                )
                vehiclesLiveData.value = response.j0()
            } catch (e: Exception) {
                // The stack trace goes only to the standard error stream, while observers learn of
                // the failure through u.
                e.printStackTrace()
                u(e, vehiclesLiveData)
            }
        }
    }

    /**
     * The vehicle id is typed as a String here, while company and branch ids are Ints.
     */
    fun getVehicleMaintenanceDate(
        vehicleId: String,
    ) {
        viewModelScope.launch {
            try {
                val response = api.getVehicleMaintenanceDate(
                    buildParams(
                        "user_id" to userSession.getIntOrZero("userId"),
                        "language_code" to userSession.getStringOrEmpty("languageCode"),
                        "vehicle_id" to vehicleId
                    )
                )
                // The raw JsonObject is posted as it is, so reading the date fields is left to the
                // observer.
                vehicleMaintenanceDateLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, vehicleMaintenanceDateLiveData)
            }
        }
    }

    /**
     * This sends the same vehicle_id key as getVehicleMaintenanceDate but posts to a separate
     * field, so both calls can run at once without overwriting each other.
     */
    fun isVehicleInMaintenance(
        vehicleId: String
    ) {

        viewModelScope.launch {
            try {
                val response = api.isVehicleInMaintenance(
                    buildParams(
                        "user_id" to userSession.getIntOrZero("userId"),
                        "language_code" to userSession.getStringOrEmpty("languageCode"),
                        "project_id" to AppConstants.defaultLimit,
                        "vehicle_id" to vehicleId,
                    )
                )
                isVehicleInMaintenanceLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, isVehicleInMaintenanceLiveData)
            }
        }
    }

    /** Id of the maintenance record saved by addMaintenanceVehicleDetail. */
    val breakdownSaveData: MutableLiveData<Result<Int>> = MutableLiveData()

    /**
     * Only the language code is sent; no user, company or vehicle id goes with this request.
     */
    fun getMaintenanceModes() {
        viewModelScope.launch {
            try {
                val response = api.getMaintenanceMode(
                    buildParams(
                        "language_code" to userSession.getStringOrEmpty("languageCode")
                    )
                )
                maintenanceModesLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, maintenanceModesLiveData)
            }
        }
    }

    /** The event types of one category: 4373 accident types, 4374 breakdown types. */
    fun getTypeData(type: Int) {
        // The type is passed through without any check, so an unknown value reaches the server
        // unchanged.
        viewModelScope.launch {
            try {
                val response = api.getEventTypeDropDown(
                    buildParams(
                        "type" to type,
                        "language_code" to userSession.getStringOrEmpty("languageCode")
                    )
                )
                accidentTypesLiveData.value = response.j0()
            } catch (e: Exception) {
                e.printStackTrace()
                u(e, accidentTypesLiveData)
            }
        }
    }

    /**
     * Adds or edits (maintenanceId 0 adds) a maintenance, accident or breakdown record; menu is
     * the screen mode. A success posts the saved record's id, read from "maintenance_id" and
     * falling back to the given maintenanceId.
     */
    fun addMaintenanceVehicleDetail(
        companyId: Int,
        branchId: Int,
        vehicleId: String,
        maintenanceTypeId: Int,
        maintenanceDate: String,
        latitude: Double,
        longitude: Double,
        location: String,
        accidentType: Int,
        descOfAccident: String,
        descOfInjuries: String,
        descOfVehicleDamage: String,
        descOfOppositeVehicleDamage: String,
        estimateRecoveryDate: String,
        recoveryDate: String,
        remark: String,
        maintenanceId: Int,
        menu: Int
    ) {
        // Dates and descriptions are sent exactly as given, with no formatting or empty-string
        // checks on this side.
        viewModelScope.launch {
            try {
                val response = api.addEditMaintenance(
                    buildParams(
                        "company_id" to companyId,
                        "branch_id" to branchId,
                        "vehicle_id" to vehicleId,
                        "maintenance_type_id" to maintenanceTypeId,
                        "maintenance_date" to maintenanceDate,
                        "latitude" to latitude,
                        "longitude" to longitude,
                        "location" to location,
                        "accident_type" to accidentType,
                        "desc_of_accident" to descOfAccident,
                        "desc_of_injuries" to descOfInjuries,
                        "desc_of_vehicle_damage" to descOfVehicleDamage,
                        "desc_of_opposite_vehicle_damage" to descOfOppositeVehicleDamage,
                        "estimate_recovery_date" to estimateRecoveryDate,
                        "recovery_date" to recoveryDate,
                        "remark" to remark,
                        "maintenance_id" to maintenanceId,
                        "menu" to menu,
                        "language_code" to userSession.getStringOrEmpty("languageCode")
                    )
                )
                // The server payload is narrowed to an Int id here. A response carrying
                // maintenance_id 57 posts Success(57). If the key is missing or JSON null, the
                // passed maintenanceId is posted instead, so an add with maintenanceId 0 and no id
                // in the response posts Success(0).
                breakdownSaveData.value = when (val result = response.j0()) {
                    is Result.Success -> {
                        // JsonObject.get returns null when the key is absent, while isJsonNull
                        // covers a key that is present with a null value. If asInt meets a
                        // non-numeric value it throws, and the catch below handles that.
                        val saved = result.data.get("maintenance_id")
                        Result.Success(
                            if (saved != null && !saved.isJsonNull) saved.asInt else maintenanceId
                        )
                    }
                    else -> Result.Failure<Int>((result as Result.Failure<*>).exception)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions from the request, the id parsing and the cast all end up here and go
                // to u with this field.
                u(e, breakdownSaveData)
            }
        }
    }

}
