// Stand-in under an invented name for CameraX's capture-processor pipeline (internal): lock guards
// it, closeCompleter is completed when it closes.
package camera2;

import futures.FutureCompleter;

public class CaptureSession {
    public final Object lock = new Object();
    public FutureCompleter.Completer closeCompleter;
}
