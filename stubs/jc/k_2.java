// Stand-in for zxing-android-embedded's preview callback under its obfuscated name.
package jc;

public interface k_2 {
    void onPreview(byte[] frame);
}
