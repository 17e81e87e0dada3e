package app.lock;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.lock.listener.LockConnectorListener;
import app.service.ActivityHolder;
import app.service.ResultCallback;
import app.service.ServiceResponse;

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
                listener.onStatus(macId, "unlocked", String.valueOf(lockAction));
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

    @Override
    public void onSuccess(ServiceResponse result) {
        ArrayList<Object> params = new ArrayList<>();
        params.add(result.result);
        listener.onMessage(userId, result.url, params);
    }

    @Override
    public void onError(String url, String message) {
        onLoginFailed(url, message);
    }
}
