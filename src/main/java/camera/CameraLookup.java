/*
 * Chooses a camera index for opening: a non-negative preferred id is returned when it is below the
 * camera count, and otherwise the first back-facing camera is searched for, with camera 0 used
 * when none faces back. It returns -1 when the device has no cameras or the preferred id is out of
 * range.
 */
package camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraLookup {
    public static int findCameraId(int preferredId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("nb.a", "No cameras!");
            return -1;
        } else {
            boolean hasPreferredId = preferredId >= 0;
            if (hasPreferredId) {
                // With 2 cameras, preferredId 1 gives 1 and preferredId 2 gives -1.
                if (preferredId >= numberOfCameras) {
                    return -1;
                } else {
                    return preferredId;
                }
            } else {
                int backCameraId = 0;
                for (; backCameraId < numberOfCameras; ++backCameraId) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(backCameraId, info);
                    // 0 is Camera.CameraInfo.CAMERA_FACING_BACK
                    if (info.facing == 0) {
                        break;
                    }
                }
                if (backCameraId < numberOfCameras) {
                    return backCameraId;
                } else {
                    backCameraId = 0;
                    return backCameraId;
                }
            }
        }
    }
}
