/*
 * Creates an ImageWriter with a chosen image format. It calls the platform factory directly on API
 * 29 and above, uses a reflective method on API 26 to 28, and throws below 26.
 */
package camera.compat;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import helpers.CalendarUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public final class ImageWriterCompat {
    public static ImageWriter newImageWriter(Surface outputSurface, int maxImages, int imageFormat) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            return ImageWriterApi29.newInstance(outputSurface, maxImages, imageFormat);
        } else if (sdk < 26) {
            // Below API 26 there is no factory that takes a format, so the call fails with the SDK
            // level in the message.
            throw new RuntimeException(CalendarUtils.concat("Unable to call newInstance(Surface, int, int) on API ", sdk, ". Version 26 or higher required."));
        } else if (Build.VERSION.SDK_INT >= 26) {
            try {
                // The method cached in ReflectionHolder is static, so the receiver is null, and
                // the int arguments are boxed for invoke.
                Object invoke = ReflectionHolder.newInstanceMethod.invoke(null, outputSurface, Integer.valueOf(maxImages), Integer.valueOf(imageFormat));
                Objects.requireNonNull(invoke);
                ImageWriter imageWriter = (ImageWriter) invoke;
                return imageWriter;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Access and invocation failures are rethrown unchecked, with the cause kept.
                throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", e);
            }
        } else {
            throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.");
        }
    }
}
