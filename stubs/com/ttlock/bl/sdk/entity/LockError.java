// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): an error reported by the lock.
package com.ttlock.bl.sdk.entity;

public class LockError {
    public static final LockError SCAN_FAILED_ALREADY_START = new LockError("SCAN_FAILED_ALREADY_START", "Fails to start scan as BLE scan with the same settings is already started by the app.");
    public static final LockError SCAN_FAILED_APPLICATION_REGISTRATION_FAILED = new LockError("SCAN_FAILED_APPLICATION_REGISTRATION_FAILED", "Fails to start scan as app cannot be registered.");
    public static final LockError SCAN_FAILED_INTERNAL_ERROR = new LockError("SCAN_FAILED_INTERNAL_ERROR", "Fails to start scan due an internal error.");
    public static final LockError SCAN_FAILED_FEATURE_UNSUPPORTED = new LockError("SCAN_FAILED_FEATURE_UNSUPPORTED", "Fails to start power optimized scan as this feature is not supported.");
    public static final LockError SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES = new LockError("SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES", "Fails to start scan as it is out of hardware resources.");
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
