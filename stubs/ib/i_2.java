// ZXing's com.google.zxing.NotFoundException under an obfuscated name (final there, so not extended):
// f is the shared instance thrown when no barcode is found, without a stack trace as in ZXing.
package ib;

public final class i_2 extends Exception {
    public static final i_2 f = new i_2();

    private i_2() {
        super(null, null, false, false);
    }
}
