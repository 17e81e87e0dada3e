/*
 * Handles the Volley string reply of the lock-data request and reports the outcome to the result
 * callback. The reply counts as success only if it parses as a JSON object that has a "lockData"
 * key. In that case Gson maps the whole body to LockDetails. A missing key, unparsable JSON or any
 * other exception gives onError with the generic message.
 */
package app.service;

import com.android.volley.Response;
import com.dvir.vipdriver.R;
import com.google.gson.Gson;

import app.api.model.LockDetails;

import org.json.JSONObject;

public final class LockDataResponseListener implements Response.Listener<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public LockDataResponseListener(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("lockData")) {
                Gson gson = new Gson();
                LockDetails responseObj = gson.fromJson(response, LockDetails.class);

                // A null result from Gson is replaced with an empty LockDetails, so onSuccess
                // never receives a null result.
                callback.onSuccess(new ServiceResponse((responseObj != null ? responseObj : new LockDetails()), "/v3/key/get", "true"));
            } else {
                callback.onError("/v3/key/get", activityHolder.activity.getResources().getString(R.string.something_wrong));
            }
        } catch (Exception e) {
            callback.onError("/v3/key/get", activityHolder.activity.getResources().getString(R.string.something_wrong));
            e.printStackTrace();
        }
    }
}
