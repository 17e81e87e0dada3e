package app.camera2;

import androidx.camera.core.impl.CameraCaptureCallback;

/** A {@link CameraCaptureCallback} that adds no behaviour of its own. */
public final class DefaultCameraCallback extends CameraCaptureCallback {
}
