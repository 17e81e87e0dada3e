// Stand-in for CameraX's camera2 session-state callback holder under its obfuscated name.
package s;

import android.hardware.camera2.CameraCaptureSession;

public class g_2 {
    public static class c_2 {
        public final CameraCaptureSession.StateCallback a;

        public c_2(CameraCaptureSession.StateCallback a) {
            this.a = a;
        }
    }
}
