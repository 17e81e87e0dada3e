// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): why a key fob operation failed.
package com.ttlock.bl.sdk.remote.model;

public enum RemoteError {
    Device_IS_BUSY,
    FAILED
}
