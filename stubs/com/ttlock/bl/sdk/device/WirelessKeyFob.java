// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): a key fob found by a Bluetooth scan.
package com.ttlock.bl.sdk.device;

import android.bluetooth.le.ScanResult;

public class WirelessKeyFob {
    public final ScanResult scanResult;

    public WirelessKeyFob(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
