package setting;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.VehicleList;

import java.util.ArrayList;

import app.base.ApiViewModel;
import app.base.Result;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the update, delete and vehicle-list results for the e-lock screen, each wrapped in Result.
 */
public final class ELockViewModel extends ApiViewModel {
    public final MutableLiveData<Result<JsonObject>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<Result<JsonObject>> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<Result<ArrayList<VehicleList>>> vehicleListResult = new MutableLiveData<>();

    /** Asks the server whether the unlock request was answered; the reply goes to deleteResult. */
    public final void getRequestStatus(int vehicleId) {
        launch((scope, continuation) -> GetRequestStatusCoroutineKt.getRequestStatusCoroutine(this, vehicleId, continuation));
    }

    /** Sends an unlock request for the vehicle from the given position; the reply goes to updateResult. */
    public final void sendUnlockRequest(double latitude, double longitude, int vehicleId) {
        launch((scope, continuation) -> SendUnlockRequestCoroutineKt.sendUnlockRequestCoroutine(this, latitude, longitude, vehicleId, continuation));
    }

    /** Records a lock action (e.g. "Unlock") for the vehicle; the reply goes to deleteResult. */
    public final void addLog(int vehicleId, String status) {
        launch((scope, continuation) -> AddLogCoroutineKt.addLogCoroutine(this, vehicleId, status, continuation));
    }

    /** Loads the vehicles with an e-lock this driver may open; the reply goes to vehicleListResult. */
    public final void getVehicleList() {
        launch((scope, continuation) -> GetVehicleListCoroutineKt.getVehicleListCoroutine(this, continuation));
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
