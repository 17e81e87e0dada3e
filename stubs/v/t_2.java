// Stand-in under an obfuscated name for androidx.arch.core.util.Function (b_2): apply maps one value
// to another.
package v;

public final class t_2 {
    private t_2() {
    }

    public interface b_2<I, O> extends androidx.arch.core.util.Function<I, O> {
    }
}
