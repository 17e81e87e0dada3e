// Stand-in under an obfuscated name for Firebase Crashlytics' executor holder: a is the shared
// background executor.
package r9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class o0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "crashlytics-background");
        thread.setDaemon(true);
        return thread;
    });

    private o0_2() {
    }
}
