// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): an error reported by the lock.
package com.ttlock.bl.sdk.entity;

public class LockError {
    private final String errorCode;
    private final String errorMsg;

    public LockError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
