/*
 * Shared, mutable Bluetooth LE scan state reached through one static instance.
 */
package keypad.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import com.ttlock.bl.sdk.callback.ScanKeypadCallback;

final public
class KeypadScanner
{
    public static KeypadScanner instance = new KeypadScanner();

    public BluetoothAdapter adapter;
    public BluetoothLeScanner leScanner;
    /**
     * KeypadScanCallback reads this on every event; null silences results and failures.
     */
    public ScanKeypadCallback callback;
    public KeypadScanCallback scanCallback;
}
