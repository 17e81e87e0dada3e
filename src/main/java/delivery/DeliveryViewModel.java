package delivery;

import androidx.lifecycle.MutableLiveData;

import app.base.ApiViewModel;
import app.base.Result;
import com.google.gson.JsonObject;
import com.welratec.dvir.model.DeliveryInfo;

/**
 * The delivery screen's view model. DeliveryInfoCoroutine publishes the delivery (or job
 * delivery) info into liveData; UpdateDeliveryCoroutine publishes the outcome of the delivery
 * upload into resultLiveData.
 */
public final class DeliveryViewModel extends ApiViewModel {
    public final MutableLiveData<Result<DeliveryInfo>> liveData = new MutableLiveData<>();

    public final MutableLiveData<Result<JsonObject>> resultLiveData = new MutableLiveData<>();
}
