// Stand-in under an obfuscated name for kotlin.jvm.functions.Function0.
package eh;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
