// CameraX camera2's Camera2ImplConfig under an obfuscated name: a_3 is its Builder of capture request
// options, each option a CaptureRequest key and value.
package q;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

        public <T> a_3 a(CaptureRequest.Key<T> key, T value) {
            options.put(key, value);
            return this;
        }
    }
}
