// Stand-in for CameraX's camera implementation under its obfuscated name; only what r.t_2 calls.
package r;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class c0_2 {
    /** The use cases attached to this camera, by id; g(id) marks one inactive. */
    public static class UseCases {
        public final Set<String> active = new HashSet<>();

        public void g(String useCaseId) {
            active.remove(useCaseId);
        }
    }

    public final UseCases d = new UseCases();

    public void q(String message, Throwable error) {
        Log.d("Camera", message, error);
    }

    /** Brings the capture session in line with the active use cases (none are run here). */
    public void H() {
    }
}
