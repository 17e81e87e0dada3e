/*
 * Reports a camera zoom range whose minimum is 1.0 and whose maximum comes from the camera's max
 * digital zoom; the other callbacks do nothing.
 */
package r;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

public final class t1_2 implements y2.b_2 {
    public final s.t_2 a;

    public t1_2(s.t_2 a) {
        this.a = a;
    }

    @Override
    public float d() {
        return 1.0f;
    }

    @Override
    public float b() {
        Float maxZoom = this.a.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing key or any value below 1.0 gives 1.0, so the maximum is never under the
        // minimum.
        return maxZoom == null ? 1.0F : Math.max(1.0F, maxZoom);
    }

    @Override
    public void c(q.a_2.a_3 builder) {
    }

    @Override
    public void e() {
    }

    @Override
    public void a(TotalCaptureResult result) {
    }
}
