// Stand-in for the date-picker library's bottom-sheet helper: inflates a layout and shows it at the
// bottom of the window through the WindowManager.
package app.listeners;

import android.content.Context;
import android.graphics.PixelFormat;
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
    public final View contentView;
    public WindowManager windowManager;
    public Callback listener;
    private boolean attached;

    public BottomSheet(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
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
            listener.onLoaded(contentView);
        }
        windowManager.addView(contentView, params);
        attached = true;
        if (listener != null) {
            listener.onOpen();
        }
    }

    public void dismiss() {
        if (!attached) {
            return;
        }
        windowManager.removeView(contentView);
        attached = false;
        if (listener != null) {
            listener.onClose();
        }
    }
}
