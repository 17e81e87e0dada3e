package setting;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.VehicleList;

import java.util.ArrayList;

import app.base.ApiViewModel;
import app.base.Result;

/**
 * Holds the update, delete and vehicle-list results for the e-lock screen, each wrapped in Result.
 */
public final class ELockViewModel extends ApiViewModel {
    public final MutableLiveData<Result<JsonObject>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<Result<JsonObject>> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<Result<ArrayList<VehicleList>>> vehicleListResult = new MutableLiveData<>();
}
