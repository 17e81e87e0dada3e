/*
 * Retrofit callback for the lock MAC details call. It maps the body text to LockMacDetails with
 * Gson and reports success only when that mapping yields an object. An empty body makes Gson
 * return null, which leads to onError. Any exception during handling also leads to onError, as
 * does a transport failure. The error-reporting calls inside onResponse are wrapped so that a
 * failure while reading the error string is only printed.
 */
package app.service;

import com.dvir.vipdriver.R;
import com.google.gson.Gson;

import device.LockMacDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LockMacDetailsCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public LockMacDetailsCallback(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        try {
            if (response != null) {
                // On a non-2xx reply Retrofit leaves body() null. This line then throws, and the
                // outer catch reports the error.
                String strResponse = response.body().toString();
                Gson gson = new Gson();
                LockMacDetails responseObj = gson.fromJson(strResponse, LockMacDetails.class);
                if (responseObj != null) {
                    callback.onSuccess(new ServiceResponse(responseObj, "ConService.aspx?method=getlockmacdetails", "true"));
                } else {
                    callback.onError("ConService.aspx?method=getlockmacdetails", activityHolder.activity.getResources().getString(R.string.something_wrong));
                }
            } else {
                try {
                    callback.onError("ConService.aspx?method=getlockmacdetails", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("ConService.aspx?method=getlockmacdetails", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        // This path has no guard around onError, so an exception while reading the error string
        // propagates from here.
        throwable.printStackTrace();
        callback.onError("ConService.aspx?method=getlockmacdetails", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
