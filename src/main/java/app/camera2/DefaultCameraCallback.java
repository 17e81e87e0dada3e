package app.camera2;

import cameracore.CameraCallback;

/** A {@link CameraCallback} that adds no behaviour of its own. */
public final class DefaultCameraCallback extends CameraCallback {
}
