// Stand-in under an obfuscated name for CameraX's SessionProcessorSurface (a DeferrableSurface).
package z;

public abstract class r1_2 extends j0_2 {
}
