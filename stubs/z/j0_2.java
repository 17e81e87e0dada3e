// Stand-in under an obfuscated name for CameraX's DeferrableSurface (its internals are not
// reachable from outside the library).
package z;

public abstract class j0_2 {
}
