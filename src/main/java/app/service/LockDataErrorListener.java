/*
 * Volley error listener for the lock-data request. It handles every error the same way, whatever
 * its cause: the result callback receives "/v3/key/get" together with the generic localized error
 * string read from the holder's activity.
 */
package app.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dvir.vipdriver.R;

public final class LockDataErrorListener implements Response.ErrorListener {

    public final ActivityHolder activityHolder;
    public final ResultCallback callback;

    public LockDataErrorListener(ActivityHolder activityHolder, ResultCallback callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError("/v3/key/get", activityHolder.activity.getResources().getString(R.string.something_wrong));
    }
}
