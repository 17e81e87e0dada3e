// Stand-in for CameraX's ImageWriterCompatApi29Impl (package-private in camera-core): the API 29
// factory, handed on to android.media.ImageWriter.newInstance(Surface, int, int).
package camera.compat;

import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterApi29 {
    private ImageWriterApi29() {
    }

    public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
