// Stand-in under an obfuscated name for a CameraX internal holder: q is the value its mapping
// function hands out.
package x;

public class f1_2 {
    public Object q;
}
