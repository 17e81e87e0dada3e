// Stand-in for CameraX's DeferrableSurface under its obfuscated name: j() closes it.
package x;

public class i1_2 {
    public boolean closed;

    public void j() {
        closed = true;
    }
}
