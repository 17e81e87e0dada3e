// Stand-in under an obfuscated name for CameraX's Camera2CameraControl (internal): d is the
// executor its requests run on.
package w;

import java.util.concurrent.Executor;

public class e_2 {
    public final Executor d;

    public e_2(Executor d) {
        this.d = d;
    }
}
