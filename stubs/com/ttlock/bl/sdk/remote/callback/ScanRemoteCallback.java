// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): told of each key fob a scan finds.
package com.ttlock.bl.sdk.remote.callback;

import com.ttlock.bl.sdk.device.WirelessKeyFob;

public interface ScanRemoteCallback {
    void onScanQuariZo(WirelessKeyFob device);
}
