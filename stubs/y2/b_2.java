// CameraX camera2's ZoomControl.ZoomImpl under an obfuscated name: d/b the minimum and maximum zoom
// ratio, c adds the zoom to a capture request, e resets it, a sees each capture result.
package y2;

import android.hardware.camera2.TotalCaptureResult;

public interface b_2 {
    float d();

    float b();

    void c(q.a_2.a_3 builder);

    void e();

    void a(TotalCaptureResult result);
}
