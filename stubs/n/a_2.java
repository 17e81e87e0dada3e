// Stand-in under an obfuscated name for androidx.arch.core.util.Function (as CameraX uses it).
package n;

public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}
