// Stand-in under an obfuscated name for kotlin.jvm.functions.Function1.
package eh;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, sg.a_2<R>, functions.UnaryFunction<P1, R> {
}
