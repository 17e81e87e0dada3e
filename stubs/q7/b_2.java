// Stand-in under an obfuscated name for the Google Maps MapsInitializer. The Maps renderer can't be
// had here: a() records the renderer asked for and reports it to the callback.
package q7;

import android.content.Context;

public final class b_2 {
    public enum a_2 { LEGACY, LATEST }

    public static a_2 renderer;

    public static synchronized int a(Context context, a_2 preferred, d_2 callback) {
        renderer = preferred == null ? a_2.LEGACY : preferred;
        // As the real initializer does, install the camera update factory delegate.
        if (app.camera2.CommonUtils.cameraUpdateFactory == null) {
            app.camera2.CommonUtils.cameraUpdateFactory = new mapdelegates.CameraUpdateFactoryDelegate();
        }
        if (callback != null) callback.a(renderer);
        return 0;
    }
}
