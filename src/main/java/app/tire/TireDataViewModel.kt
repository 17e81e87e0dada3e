/*
 * Holds the live data that tire screens observe and starts the network calls that fill them. Each
 * load builds a named parameter map with buildParams, calls one api endpoint and publishes a
 * Result in the matching field. The suspending extensions in this package write into the other
 * fields the same way, so one view model instance is the state they all share. Work started here
 * runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.tire

import androidx.activity.y_2
import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import com.google.gson.JsonObject
import com.welratec.dvir.model.FuelAndTollExtraItem
import com.welratec.dvir.model.TireDepthLogOverViewItem
import com.welratec.dvir.model.TirePressureLogOverViewItem
import com.welratec.dvir.model.TireSerialNumberItem
import com.welratec.dvir.model.VehicleItem
import kotlinx.coroutines.launch

class TireDataViewModel : ApiViewModel() {
    /**
     * Filled by loadTireSerialNumbers; the three lists below are filled by the package's
     * suspending extensions.
     */
    @JvmField val tireSerialNumbers = MutableLiveData<Result<ArrayList<TireSerialNumberItem>>>()
    @JvmField val tirePressureLogs = MutableLiveData<Result<ArrayList<TirePressureLogOverViewItem>>>()
    @JvmField val tireDepthLogs = MutableLiveData<Result<ArrayList<TireDepthLogOverViewItem>>>()
    @JvmField val vehicleList = MutableLiveData<Result<ArrayList<VehicleItem>>>()

    @JvmField val fuelAndTollExtras = MutableLiveData<Result<FuelAndTollExtraItem>>()
    /**
     * Written by insertUpdateTirePressureCoroutine.
     */
    @JvmField val tirePressureUpdate = MutableLiveData<Result<JsonObject>>()

    @JvmField var responseData = MutableLiveData<Result<JsonObject?>>()

    fun loadTireSerialNumbers(vehicleId: Int, fromDate: Long, toDate: Long) {
        // viewModelScope's default main dispatcher lets the direct value assignment below run
        // without switching threads.
        viewModelScope.launch {
            val result = tireSerialNumbers
            try {
                val api = this@TireDataViewModel.api
                val params = buildParams(
                    "vehicle_id" to vehicleId,
                    "from_date" to fromDate,
                    "to_date" to toDate,
                )
                // convert the API response into a Result
                result.value = z_2.j0(api.getTireSerialNumber(params))
            } catch (e: Exception) {
                e.printStackTrace()
                // report the failure through the live data
                y_2.u(e, result)
            }
        }
    }

    fun loadFuelAndTollExtraData(dateTime: String, vehicleId: Int) {
        viewModelScope.launch {
            // postValue may be called from any thread. The try expression yields either the
            // converted response or Result.Failure, so exactly one value is posted per call.
            fuelAndTollExtras.postValue(
                try {
                    val api = this@TireDataViewModel.api
                    // expense_type_id is always sent as 0 here.
                    val params = buildParams(
                        "date_time" to dateTime,
                        "expense_type_id" to 0,
                        "vehicle_id" to vehicleId
                    )
                    val result = z_2.j0(api.getFuelAndTollExtraData(params))
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result.Failure(e)
                }
            )
        }
    }

    /**
     * Saves one tread depth record (insert when recordId is empty, else edit); the answer reaches
     * tirePressureUpdate.
     */
    fun insertUpdateTireTread(
        vehicleId: String,
        tireId: String,
        serialNumberId: String,
        tireTread: String,
        odometer: String,
        recordId: String,
        logDate: Long
    ) {
        viewModelScope.launch {
            // The task is built with this view model and every argument, then invoked at once
            // inside the launched coroutine.
            InsertUpdateTireTreadTask(this@TireDataViewModel, vehicleId, tireId, serialNumberId, tireTread, odometer, recordId, logDate)()
        }
    }
}
