/*
 * Retrofit callback for saving a lock status. It dismisses the loading indicator on both paths. On
 * a response it passes the raw body text to onSuccess. A null response, a null body on a non-2xx
 * reply or any other exception is reported through onError with the generic string. A transport
 * failure prints the cause, then dismisses the indicator, then reports the same error.
 */
package app.service;

import com.dvir.vipdriver.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.ToastUtils;

public final class SaveLockStatusCallback implements Callback<String> {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public SaveLockStatusCallback(ActivityHolder activityHolder, ResultCallback callback) {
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
                // A non-2xx reply has no body, so this dereference throws and the outer catch
                // reports the error.
                String strResponse = response.body().toString();
                callback.onSuccess(new ServiceResponse(strResponse, "ConService.aspx?method=SaveLockStatus_Web", "true"));
            } else {
                try {
                    callback.onError("ConService.aspx?method=SaveLockStatus_Web", activityHolder.activity.getResources().getString(R.string.something_wrong));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                callback.onError("ConService.aspx?method=SaveLockStatus_Web", activityHolder.activity.getResources().getString(R.string.something_wrong));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        throwable.printStackTrace();
        try {
            ToastUtils.dismissLoading();
        } catch (Exception ignored) {
        }

        // Not wrapped in a try, so an exception while reading the error string propagates from
        // onFailure.
        callback.onError("ConService.aspx?method=SaveLockStatus_Web", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
