// Stand-in under an obfuscated name for kotlin.jvm.functions.Function2.
package eh;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
