/*
 * Adapts Android BLE scan callbacks for QuariZoScanner by wrapping each result as a WirelessKeyFob
 * and logging failures by their error code.
 */
package app.quarizo;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.util.LogUtil;

/**
 * Forwards each BLE scan result to QuariZoScanner's remoteCallback as a WirelessKeyFob.
 */
public final class QuariZoScanCallback extends ScanCallback {
    public final QuariZoScanner manager;

    public QuariZoScanCallback() {
        // Captures the scanner singleton when this object is built. Its remoteCallback must be set
        // before the first result arrives, because onScanResult calls it without a null check.
        this.manager = QuariZoScanner.instance;
    }

    public void onScanResult(int i, ScanResult scanResult) {
        super.onScanResult(i, scanResult);
        this.manager.remoteCallback.onScanQuariZo(new WirelessKeyFob(scanResult));
    }

    public void onScanFailed(int i) {
        super.onScanFailed(i);
        LogUtil.w("errorCode:" + i);
    }
}
