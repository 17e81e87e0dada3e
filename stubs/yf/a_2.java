// Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name: a runs tasks on the main
// thread through its Handler.
package yf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class a_2 {
    public static final xf.a_2 a = new MainThreadScheduler();

    private a_2() {
    }

    static final class MainThreadScheduler extends xf.a_2 {
        @Override
        public b_2 a() {
            return new MainWorker(new Handler(Looper.getMainLooper()));
        }
    }

    static final class MainWorker extends xf.a_2.b_2 {
        private final Handler handler;
        private volatile boolean disposed;

        MainWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public zf.b_2 a(Runnable runnable) {
            if (disposed) {
                return () -> { };
            }
            Message message = Message.obtain(handler, runnable);
            message.obj = this;
            // Unlike RxAndroid's worker, this does not recheck disposal after sending the message.
            handler.sendMessage(message);
            return () -> handler.removeCallbacks(runnable);
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }
}
