// Stand-in under an invented name for CameraX's MainThreadExecutor holder.
package executors;

import java.util.concurrent.ScheduledExecutorService;

public final class MainThreadExecutor {
    public static volatile ScheduledExecutorService instance;

    private MainThreadExecutor() {
    }
}
