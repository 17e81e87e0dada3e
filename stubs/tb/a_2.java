// Stand-in under an obfuscated name for zxing-android-embedded's IntentIntegrator: a is
// parseActivityResult.
package tb;

import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;

public final class a_2 {
    private a_2() {
    }

    public static b_2 a(int resultCode, Intent intent) {
        return new b_2(IntentIntegrator.parseActivityResult(resultCode, intent));
    }
}
