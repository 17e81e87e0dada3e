/*
 * Retrofit callback for the vehicle lock summary call. It passes the raw body text to onSuccess
 * without parsing it. A null response, a null body or any exception during handling sends the
 * generic error string to onError, and that reporting is wrapped so its own failures are only
 * printed. A transport failure prints the cause and reports the same error.
 */
package app.service;

import com.dvir.vipdriver.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LockSummaryCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public LockSummaryCallback(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        try {
            if (response != null) {
                // A non-2xx reply has a null body, so toString throws here, and the outer catch
                // turns that into onError.
                String strResponse = response.body().toString();
                callback.onSuccess(new ServiceResponse(strResponse, "ConService.aspx?method=GetVehicle_Lock_Summary_Other", "true"));
            } else {
                try {
                    callback.onError("ConService.aspx?method=GetVehicle_Lock_Summary_Other", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("ConService.aspx?method=GetVehicle_Lock_Summary_Other", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        throwable.printStackTrace();
        callback.onError("ConService.aspx?method=GetVehicle_Lock_Summary_Other", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
