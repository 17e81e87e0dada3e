package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Full-screen camera scan started by QrScanner. The first code read ends the activity with
 * RESULT_OK and its text in "txt" and in zxing's SCAN_RESULT; back cancels.
 */
public class ScannerActivity extends Activity implements BarcodeCallback {

    public static final String EXTRA_TEXT = "txt";

    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new DecoratedBarcodeView(this);
        setContentView(barcodeView);
        // Formats and the prompt come from the ScanOptions extras of the launching intent.
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeSingle(this);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_TEXT, result.getText());
        data.putExtra(Intents.Scan.RESULT, result.getText());
        data.putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
