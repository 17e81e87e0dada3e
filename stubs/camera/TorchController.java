// Stand-in under an invented name for CameraX's camera-control internals (package-private in
// camera-camera2): camera.torchControl.enableTorch(completer, on) sets the torch and completes.
package camera;

import futures.FutureCompleter;

public class TorchController {
    public final Camera camera = new Camera();

    public static class Camera {
        public final TorchControl torchControl = new TorchControl();
    }

    public static class TorchControl {
        public boolean torchOn;

        public void enableTorch(FutureCompleter.Completer completer, boolean on) {
            torchOn = on;
            completer.set(null);
        }
    }
}
