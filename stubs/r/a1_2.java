// Stand-in under an obfuscated name for CameraX's Camera2RequestProcessor (camera2-internal, not
// reachable): built over a session and its processor surfaces.
package r;

import java.util.List;

public class a1_2 {
    public final q1_2 a;
    public final List<z.r1_2> b;

    public a1_2(q1_2 session, List<z.r1_2> surfaces) {
        this.a = session;
        this.b = surfaces;
    }
}
