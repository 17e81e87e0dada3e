// Stand-in for the date-picker library's bottom-sheet helper: inflates a layout and shows it at the
// bottom of the window through the WindowManager.
package app.listeners;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class BottomSheet {
    /** Told when the sheet's view is ready, shown and closed. */
    public interface Callback {
        default void onLoaded(View view) {
        }

        default void onOpen() {
        }

        default void onClose() {
        }
    }

    public final Context context;
    /**
     * The main thread's queue: the app's picker defers show() through it (contentView.postDelayed),
     * before the sheet's view is attached to any window.
     */
    public final Handler contentView = new Handler(Looper.getMainLooper());
    /** The sheet's layout, added to the window by show(). */
    public final View view;
    public WindowManager windowManager;
    public Callback listener;
    private boolean attached;

    public BottomSheet(Context context, int layoutId) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public void show() {
        if (attached || windowManager == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        if (listener != null) {
            listener.onLoaded(view);
        }
        windowManager.addView(view, params);
        attached = true;
        if (listener != null) {
            listener.onOpen();
        }
    }

    public void dismiss() {
        if (!attached) {
            return;
        }
        windowManager.removeView(view);
        attached = false;
        if (listener != null) {
            listener.onClose();
        }
    }
}
