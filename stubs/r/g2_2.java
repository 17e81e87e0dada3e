// Stand-in under an obfuscated name for CameraX's ProcessingCaptureSession (camera2-internal, not
// reachable): the state and members the merged holder r.t0_2 uses; e applies a session config,
// c issues capture requests.
package r;

import java.util.List;

public abstract class g2_2 {
    public q1_2 a;
    public q1_2 e;
    public z.p1_2 g;
    public a1_2 h;
    public z.p1_2 i;
    public int j;
    public Object[] k;

    public abstract void e(z.p1_2 sessionConfig);

    public abstract void c(List captureConfigs);
}
