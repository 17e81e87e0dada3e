/*
 * Retrofit callback for the start/stop vehicle open-gate call. The body is decrypted with
 * CryptoUtils. The decrypted text goes to onSuccess as a plain string, with params[1] passed as
 * the status argument. A null response, a null body or any exception during handling reports the
 * generic error string, and that reporting is wrapped so its own failures are only printed.
 */
package app.service;

import com.dvir.vipdriver.R;

import crypto.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OpenGateCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;
    /**
     * Must hold at least two entries. With fewer, reading params[1] throws, and the outer catch
     * turns the reply into onError.
     */
    public final String[] params;

    public OpenGateCallback(ActivityHolder activityHolder, ResultCallback callback, String[] params) {
        this.activityHolder = activityHolder;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        try {
            if (response != null) {
                String strResponse = response.body().toString();

                String strDec = "";
                String result = "";
                try {
                    strDec = CryptoUtils.decrypt(strResponse);
                    // A success code of 9999 leaves the result empty
                    if (new JSONObject(strDec).getInt("success") != 9999) {
                        result = strDec;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = strDec;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    result = strDec;
                }

                // The empty string is also the result when decrypt itself throws, because strDec
                // keeps its initial value.
                callback.onSuccess(new ServiceResponse(result, "method=InsertStartStopVehicleOpenGate", params[1]));
            } else {
                try {
                    callback.onError("method=InsertStartStopVehicleOpenGate", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("method=InsertStartStopVehicleOpenGate", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        throwable.printStackTrace();
        callback.onError("method=InsertStartStopVehicleOpenGate", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
