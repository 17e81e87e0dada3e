// Stand-in under an obfuscated name for CameraX's ProcessingImageReader (internal): a is its lock,
// k the completer its close future waits on; e_2 its image-available listener kind (none of whose
// members is called).
package x;

public class d1_2 {
    public final Object a = new Object();
    public p0.b_2.a_2 k;

    public interface e_2 {
    }
}
