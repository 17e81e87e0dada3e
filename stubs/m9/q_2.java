// Stand-in under an obfuscated name for Firebase's UiExecutor (com.google.firebase.concurrent;
// Firebase can't be had here): runs each task on the main thread.
package m9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum q_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
