/*
 * Retrofit callback for the login validation call. It first dismisses the loading indicator on
 * both the response path and the failure path. The body is decrypted with CryptoUtils and, unless
 * the reply is filtered out, mapped to LoginResponse, which is delivered through onSuccess. A null
 * response or an exception while handling reports the generic error string through onError.
 */
package app.service;

import com.dvir.vipdriver.R;
import com.google.gson.Gson;

import app.api.model.LoginResponse;

import crypto.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ToastUtils;

public final class LoginCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public LoginCallback(ActivityHolder activityHolder, ResultCallback callback) {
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

                // Both strings start empty, so if decrypt throws, result stays empty and Gson
                // receives empty text.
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

                Gson gson = new com.google.gson.d_2().a();
                // Gson maps empty text to null. A 9999 code or a failed decrypt therefore reaches
                // onSuccess with a null LoginResponse rather than going to onError.
                LoginResponse responseObj = gson.fromJson(result, LoginResponse.class);

                callback.onSuccess(new ServiceResponse(responseObj, "method=LoginValidation1", "true"));
            } else {
                try {
                    callback.onError("method=LoginValidation1", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("method=LoginValidation1", activityHolder.activity.getResources().getString(R.string.something_wrong));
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
        callback.onError("method=LoginValidation1", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
