// Stand-in under an obfuscated name for CameraX's Camera2CapturePipeline (camera2-internal, not
// reachable): e_2 is its result listener, a the completer it resolves.
package r;

public final class l0_2 {
    private l0_2() {
    }

    public static class e_2 {
        public p0.b_2.a_2 a;
    }
}
