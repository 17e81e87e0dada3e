// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): the base callback of key fob operations.
package com.ttlock.bl.sdk.remote.callback;

import com.ttlock.bl.sdk.remote.model.RemoteError;

public interface RemoteCallback {
    void onFail(RemoteError error);
}
