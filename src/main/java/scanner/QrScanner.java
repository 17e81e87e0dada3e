package scanner;

import android.content.Context;
import android.content.Intent;

import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Sets up a QR code scan: initialize once, optionally set the prompt, then launch the intent from
 * createScanIntent. ScannerActivity answers with the code's text in the "txt" extra (and in the
 * zxing SCAN_RESULT extra).
 */
public final class QrScanner {

    private final ScanOptions options = new ScanOptions();

    /** QR codes only, portrait, with a beep on success. */
    public void initialize() {
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        options.setBarcodeImageEnabled(false);
        options.setCaptureActivity(ScannerActivity.class);
    }

    /** Text shown under the viewfinder. */
    public void setPrompt(String prompt) {
        options.setPrompt(prompt);
    }

    /** The same as createScanIntent. */
    public Intent getScanIntent(Context context) {
        return createScanIntent(context);
    }

    public Intent createScanIntent(Context context) {
        return options.createScanIntent(context);
    }
}
