/*
 * Retrofit callback for the lock-data update call. It decrypts the body with CryptoUtils and
 * passes the decrypted text to onSuccess as a string. A "success" code of 9999 blanks the result,
 * while decrypted text that is not JSON is still passed through. A null response, a null body or
 * any exception during handling reports the generic error string, and that reporting is wrapped so
 * its own failures are only printed. Unlike the login callback, it never touches the loading
 * indicator.
 */
package app.service;

import com.dvir.vipdriver.R;

import crypto.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateLockCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public UpdateLockCallback(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<String> call, final Response<String> response) {
        try {
            if (response != null) {
                String strResponse = response.body().toString();

                String strDec = "";
                // result is empty if decrypt throws, because strDec keeps its initial empty value
                // and the catch copies it.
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
                callback.onSuccess(new ServiceResponse(result, "method=UpdateLockDatachild", "true"));
            } else {
                try {
                    callback.onError("method=UpdateLockDatachild", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("method=UpdateLockDatachild", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        throwable.printStackTrace();
        // Transport failures are reported without a guard, so an exception while reading the error
        // string propagates.
        callback.onError("method=UpdateLockDatachild", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
