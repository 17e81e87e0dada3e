// CameraX's androidx.camera.core.CameraState under another name, its Type unboxed to an int by R8
// (1 PENDING_OPEN, 2 OPENING, 3 OPEN, 4 CLOSING, 5 CLOSED): the camera's state and the error with it.
package app.camera2;

public abstract class TripLocationLoader {
    public abstract int getType();

    public abstract ErrorInfo getError();

    /** CameraState.StateError: what went wrong, as CameraX's error code. */
    public abstract static class ErrorInfo {
        public abstract int getCode();
    }
}
