package camera.compat;

import android.media.ImageWriter;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Method;

/**
 * Holds ImageWriter's hidden newInstance(Surface, int, int), looked up once by reflection for API 26
 * to 28; null when the platform lacks it.
 */
public final class ReflectionHolder {
    public static final Method newInstanceMethod;

    static {
        Method method = null;
        try {
            method = ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
        }
        newInstanceMethod = method;
    }

    private ReflectionHolder() {
    }
}
