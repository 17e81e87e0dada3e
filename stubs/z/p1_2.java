// Stand-in under an obfuscated name for CameraX's SessionConfig: b is getSurfaces().
package z;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public final List<j0_2> surfaces = new ArrayList<>();

    public List<j0_2> b() {
        return surfaces;
    }
}
