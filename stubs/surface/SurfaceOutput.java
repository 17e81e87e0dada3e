// Stand-in under an invented name for CameraX's SurfaceOutputImpl (internal): closeCompleter is
// completed when the output closes.
package surface;

import futures.FutureCompleter;

public class SurfaceOutput {
    public FutureCompleter.Completer closeCompleter;
}
