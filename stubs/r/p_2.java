// Stand-in under an obfuscated name for CameraX's session config updater (internal): c is the
// executor its updates run on.
package r;

import java.util.concurrent.Executor;

public class p_2 {
    public final Executor c;

    public p_2(Executor c) {
        this.c = c;
    }
}
