// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): a wireless keypad found by a Bluetooth scan.
package com.ttlock.bl.sdk.device;

import android.bluetooth.le.ScanResult;

public class WirelessKeypad {
    public final ScanResult scanResult;

    public WirelessKeypad(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
