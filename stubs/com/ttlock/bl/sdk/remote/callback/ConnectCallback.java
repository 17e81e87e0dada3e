// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): told when a key fob connection succeeds or fails.
package com.ttlock.bl.sdk.remote.callback;

import com.ttlock.bl.sdk.device.WirelessKeyFob;

public interface ConnectCallback extends RemoteCallback {
    void onConnectSuccess(WirelessKeyFob device);
}
