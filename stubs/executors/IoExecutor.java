// Stand-in under an invented name for CameraX's IoExecutor; hands on to
// CameraXExecutors.ioExecutor().
package executors;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class IoExecutor implements Executor {
    public static volatile IoExecutor instance;

    @Override
    public void execute(Runnable command) {
        CameraXExecutors.ioExecutor().execute(command);
    }
}
