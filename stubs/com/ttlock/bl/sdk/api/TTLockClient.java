// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): no lock hardware is reachable
// here, so every control request ends in onFail after the Bluetooth service check.
package com.ttlock.bl.sdk.api;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

public final class TTLockClient {
    public static final int UNLOCK = 3;
    public static final int LOCK = 6;
    private static final TTLockClient INSTANCE = new TTLockClient();
    private Context context;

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
            callback.onFail(new LockError("LOCK_CONNECT_FAIL", "Lock " + lockMac + " not reachable"));
        }
    }
}
