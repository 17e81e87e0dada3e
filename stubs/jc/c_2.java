// Stand-in for zxing-android-embedded's CameraInstance under its obfuscated name (there is no camera
// here): f tells whether it is open, a runs tasks on its camera thread.
package jc;

import java.util.concurrent.Executor;

public class c_2 {
    public interface CameraThread {
        void b(Runnable task);
    }

    public boolean f;
    public CameraThread a = Runnable::run;

    /** A closed camera gives no frames. */
    public void requestPreview(k_2 callback) {
    }
}
