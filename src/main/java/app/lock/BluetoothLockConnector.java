package app.lock;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

import app.api.model.LoginResponse;
import app.lock.listener.LockConnectorListener;
import app.service.ActivityHolder;
import app.service.ResultCallback;
import app.service.ServiceResponse;

import com.dvir.vipdriver.R;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

/**
 * Talks to a Bluetooth lock for an activity and reports every step to its LockConnectorListener.
 * It is also the result sink of the lock server's login call.
 */
public class BluetoothLockConnector implements ResultCallback<ServiceResponse> {
    /** Application context of the last activity that created a connector. */
    public static Context context;
    /** Holder of that activity, used by the lock server callbacks. */
    public static ActivityHolder apiManager;

    public final Activity activity;
    public final LockConnectorListener listener;
    public String userId = "";

    public BluetoothLockConnector(Activity activity, LockConnectorListener listener) {
        this.activity = activity;
        this.listener = listener;
        context = activity.getApplicationContext();
        apiManager = new ActivityHolder(activity);
    }

    /** Prepares the lock SDK's Bluetooth service. */
    public static void init() {
        TTLockClient.getDefault().prepareBTService(context);
    }

    /** Unlocks the lock with the given lock data and MAC address. */
    public void connect(String lockData, String macId, String deviceCode) {
        init();
        TTLockClient.getDefault().controlLock(TTLockClient.UNLOCK, lockData, macId, new ControlLockCallback() {
            @Override
            public void onControlLockSuccess(int lockAction, int battery, int uniqueId) {
                ArrayList<Object> params = new ArrayList<>();
                params.add(deviceCode);
                params.add(battery);
                listener.onStatus("106", "unlocked", String.valueOf(lockAction));
                listener.onMessage(macId, "unlocked", params);
            }

            @Override
            public void onFail(LockError error) {
                listener.onFailure(error.getErrorCode(), error.getErrorMsg());
            }
        });
    }

    public void onLoginFailed(String code, String message) {
        listener.onFailure(code, message);
    }

    /**
     * A lock server reply. A login that gave a user keeps its token and client secret (the next
     * session key) and is reported as onLocked with code 106; a refused one (no user) fails.
     */
    @Override
    public void onSuccess(ServiceResponse result) {
        // The listener works on the activity's views: replies arrive on its thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> onSuccess(result));
            return;
        }
        ArrayList<Object> params = new ArrayList<>();
        params.add(result.result);
        listener.onMessage(userId, result.url, params);
        if ("method=LoginValidation1".equals(result.url)) {
            LoginResponse login = (LoginResponse) result.result;
            if (login == null || login.users == null || login.users.isEmpty()) {
                onLoginFailed(result.url, context.getString(R.string.something_wrong_with_lock));
                return;
            }
            LoginResponse.LoginUser user = login.users.get(0);
            LockPrefs.saveLogin(context, user.token, user.clientSecret);
            listener.onLocked("106", login.message == null ? "" : login.message, new ArrayList<>());
        }
    }

    @Override
    public void onError(String url, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> onError(url, message));
            return;
        }
        onLoginFailed(url, message);
    }
}
