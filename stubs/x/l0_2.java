// Stand-in under an obfuscated name for androidx.camera.core.ImageCapture's nested types:
// m_2 is OnImageSavedCallback (a = onImageSaved, b = onError), o_2 is OutputFileResults (a = the saved Uri).
package x;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

public final class l0_2 {
    private l0_2() {
    }

    public interface m_2 extends ImageCapture.OnImageSavedCallback {
        void a(o_2 output);

        void b(o0_2 exception);

        @Override
        default void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
            a(new o_2(outputFileResults.getSavedUri()));
        }

        @Override
        default void onError(ImageCaptureException exception) {
            b(new o0_2(exception));
        }
    }

    public static final class o_2 {
        public final Uri a;

        public o_2(Uri savedUri) {
            this.a = savedUri;
        }
    }

    /** j_2.b_2: an internal ImageCapture result listener; b receives the result. */
    public static final class j_2 {
        private j_2() {
        }

        public interface b_2 {
            void b(Object result);
        }
    }
}
