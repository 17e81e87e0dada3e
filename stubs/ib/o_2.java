// ZXing's com.google.zxing.ResultPoint under an obfuscated name.
package ib;

public class o_2 extends com.google.zxing.ResultPoint {
    public o_2(float x, float y) {
        super(x, y);
    }
}
