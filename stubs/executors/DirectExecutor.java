// Stand-in under an invented name for CameraX's DirectExecutor (runs tasks on the calling thread);
// hands on to CameraXExecutors.directExecutor().
package executors;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    @Override
    public void execute(Runnable command) {
        CameraXExecutors.directExecutor().execute(command);
    }
}
