// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): told of each keypad a scan finds, or of the scan failing.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.device.WirelessKeypad;
import com.ttlock.bl.sdk.entity.LockError;

public interface ScanKeypadCallback {
    void onScanKeyboardSuccess(WirelessKeypad device);

    void onFail(LockError error);
}
