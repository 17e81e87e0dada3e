/*
 * Retrofit callback for the OAuth token request. Both paths dismiss the loading indicator first. A
 * reply is mapped with Gson to AccountInfo and passed to onSuccess, even when Gson returns null
 * for an empty body. A null response, a null body on a non-2xx reply, or unparsable JSON makes
 * handling throw, and that is reported as the generic error. Transport failures print the cause
 * and report the same error.
 */
package app.service;

import com.dvir.vipdriver.R;
import com.google.gson.Gson;

import app.api.model.AccountInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ToastUtils;

public final class OAuthTokenCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public OAuthTokenCallback(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        try {
            ToastUtils.dismissLoading();
        } catch (Exception ignored) {
        }

        try {
            if (response != null) {
                String strResponse = response.body().toString();
                Gson gson = new Gson();

                // Malformed JSON throws here and is caught below, so only parseable bodies reach
                // onSuccess.
                AccountInfo responseObj = gson.fromJson(strResponse, AccountInfo.class);

                callback.onSuccess(new ServiceResponse(responseObj, "/oauth2/token", "true"));
            } else {
                try {
                    callback.onError("/oauth2/token", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("/oauth2/token", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        try {
            ToastUtils.dismissLoading();
        } catch (Exception ignored) {
        }

        throwable.printStackTrace();
        callback.onError("/oauth2/token", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
