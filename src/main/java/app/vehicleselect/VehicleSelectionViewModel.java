package app.vehicleselect;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;

import com.google.gson.k_2;
import com.welratec.dvir.model.VehicleList;

import java.util.ArrayList;

// Holds the vehicle list result and a JSON result
public final class VehicleSelectionViewModel extends ApiViewModel {
    /**
     * Each request posts its Result here, and observers receive the latest value.
     */
    public final MutableLiveData<Result<ArrayList<VehicleList>>> vehicles = new MutableLiveData<>();
    public final MutableLiveData<Result<k_2>> details = new MutableLiveData<>();
}
