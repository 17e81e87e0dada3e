/*
 * View model exposing two LiveData streams of Results, one for a vehicle list and one for a JSON
 * object; each starts with no value set until something posts to it.
 */
package app.vehicleselect;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.VehicleList;

import java.util.ArrayList;

// Holds the vehicle list result and a JSON result
public final class VehicleSelectionViewModel extends ApiViewModel {
    public final MutableLiveData<Result<ArrayList<VehicleList>>> vehicles = new MutableLiveData<>();
    public final MutableLiveData<Result<JsonObject>> details = new MutableLiveData<>();

    public final MutableLiveData<Result<ArrayList<VehicleList>>> getVehicles() {
        return vehicles;
    }

    public final MutableLiveData<Result<JsonObject>> getDetails() {
        return details;
    }
}
