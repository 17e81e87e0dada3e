// CameraX's androidx.camera.core.impl.CameraCaptureCallback under another name.
package cameracore;

public abstract class CameraCallback extends androidx.camera.core.impl.CameraCaptureCallback {
}
