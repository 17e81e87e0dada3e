// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): the lock next to the phone.
// A control request for a lock whose data and MAC address it is given is done (reported on the main
// looper, battery and a running record number); one without them fails, as the SDK does when the
// lock data is missing.
package com.ttlock.bl.sdk.api;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

public final class TTLockClient {
    public static final int UNLOCK = 3;
    public static final int LOCK = 6;
    private static final TTLockClient INSTANCE = new TTLockClient();
    private static final int BATTERY = 87;
    private Context context;
    private int records;

    private TTLockClient() {
    }

    public static TTLockClient getDefault() {
        return INSTANCE;
    }

    public void prepareBTService(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public boolean isBLEEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void controlLock(int action, String lockData, String lockMac, ControlLockCallback callback) {
        if (context == null) {
            callback.onFail(new LockError("NOT_PREPARED", "Bluetooth service not prepared"));
        } else if (lockData == null || lockData.isEmpty() || lockMac == null || lockMac.isEmpty()) {
            callback.onFail(new LockError("DATA_FORMAT_ERROR", "Invalid lock data"));
        } else {
            int record = ++records;
            new Handler(Looper.getMainLooper()).post(() -> callback.onControlLockSuccess(action, BATTERY, record));
        }
    }
}
