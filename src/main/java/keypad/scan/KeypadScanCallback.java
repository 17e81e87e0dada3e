/*
 * Relays Bluetooth LE scan events to the listener held by the shared KeypadScanner: each result is
 * wrapped in a WirelessKeypad for onScanKeyboardSuccess, and each failure code becomes a LockError
 * for onFail. The listener is read again at every event, so swapping or clearing it takes effect
 * at once.
 */
package keypad.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.ttlock.bl.sdk.callback.ScanKeypadCallback;
import com.ttlock.bl.sdk.device.WirelessKeypad;
import com.ttlock.bl.sdk.entity.LockError;

final public
class KeypadScanCallback
extends ScanCallback
{
    public final KeypadScanner manager;

    public KeypadScanCallback()
    {
        super();
        // Bound to whatever KeypadScanner.instance holds now; reassigning instance later leaves
        // this callback on the old scanner.
        this.manager = KeypadScanner.instance;
    }

    @Override
    public final void onScanFailed(int errorCode)
    {
        super.onScanFailed(errorCode);
        ScanKeypadCallback cb = this.manager.callback;
        // With no listener set, the failure is dropped unreported.
        if (cb == null) {
            return;
        }
        // any code not listed below is reported as out of hardware resources
        LockError err = LockError.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES;
        // For example, SCAN_FAILED_ALREADY_STARTED maps to SCAN_FAILED_ALREADY_START.
        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                err = LockError.SCAN_FAILED_ALREADY_START;
                break;
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                err = LockError.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED;
                break;
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                err = LockError.SCAN_FAILED_FEATURE_UNSUPPORTED;
                break;
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                err = LockError.SCAN_FAILED_INTERNAL_ERROR;
                break;
        }
        cb.onFail(err);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result)
    {
        super.onScanResult(callbackType, result);
        ScanKeypadCallback cb = this.manager.callback;
        if (cb == null) {
            return;
        }
        // No deduplication here: repeated advertisements from one keypad produce repeated
        // callbacks.
        cb.onScanKeyboardSuccess(new WirelessKeypad(result));
    }
}
