// Stand-in under an obfuscated name for the Google Maps MapsInitializer. The Maps renderer can't be
// had here: a() records the renderer asked for and reports it to the callback.
package q7;

import android.content.Context;

public final class b_2 {
    public enum a_2 { LEGACY, LATEST }

    public static a_2 renderer;

    public static synchronized int a(Context context, a_2 preferred, d_2 callback) {
        renderer = preferred == null ? a_2.LEGACY : preferred;
        if (callback != null) callback.a(renderer);
        return 0;
    }
}
