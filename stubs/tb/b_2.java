// Stand-in under an obfuscated name for zxing-android-embedded's IntentResult: a = the scanned
// contents (null when nothing was read).
package tb;

public final class b_2 {
    public final String a;
    public final com.google.zxing.integration.android.IntentResult result;

    public b_2(com.google.zxing.integration.android.IntentResult result) {
        this.result = result;
        this.a = result == null ? null : result.getContents();
    }
}
