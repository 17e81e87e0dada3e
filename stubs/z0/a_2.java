// Stand-in under an obfuscated name for androidx.core.app.ActivityCompat; b is a static field the
// app's code reads only to load the class before startActivityForResult.
package z0;

public class a_2 extends androidx.core.app.ActivityCompat {
    public static int b;

    protected a_2() {
    }
}
