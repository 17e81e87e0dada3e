// Stand-in under an obfuscated name for a CameraX camera2-internal session type (package-private
// in the library, so not reachable): only the member the merged holder r.t0_2 calls.
package r;

public abstract class q1_2 {
    public abstract void g();
}
