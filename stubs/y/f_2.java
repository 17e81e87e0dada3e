// Stand-in under an obfuscated name for a CameraX capture-complete holder: b is the completer its
// future waits on.
package y;

public class f_2 {
    public p0.b_2.a_2 b;
}
