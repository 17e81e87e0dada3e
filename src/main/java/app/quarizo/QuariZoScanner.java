/*
 * Holds, in one static instance, the Bluetooth adapter, LE scanner, scan callback and remote
 * listener used for scanning; the class has no behavior of its own.
 */
package app.quarizo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import com.ttlock.bl.sdk.remote.callback.ScanRemoteCallback;

public final class QuariZoScanner {
    public static QuariZoScanner instance = new QuariZoScanner();
    public BluetoothAdapter bluetoothAdapter;
    public QuariZoScanCallback leCallback;
    public BluetoothLeScanner leScanner;
    public ScanRemoteCallback remoteCallback;
}
