// Stand-in under an obfuscated name for androidx.camera.core.ImageCaptureException (made from the real one).
package x;

import androidx.camera.core.ImageCaptureException;

public final class o0_2 extends ImageCaptureException {
    public o0_2(ImageCaptureException exception) {
        super(exception.getImageCaptureError(), exception.getMessage(), exception.getCause());
    }
}
