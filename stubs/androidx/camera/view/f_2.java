// Stand-in under an obfuscated name for CameraX's TextureViewImplementation (package-private in
// camera-view): k holds the completer of the wait for the next frame.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public class f_2 {
    public final AtomicReference<p0.b_2.a_2<Object>> k = new AtomicReference<>();
}
