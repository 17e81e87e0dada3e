// Stand-in under an obfuscated name for CameraX's YuvToJpegProcessor (internal): b is its lock,
// i the completer of its close future.
package d0;

public class l_2 {
    public final Object b = new Object();
    public p0.b_2.a_2 i;
}
