// Stand-in under an invented name for kotlin.jvm.functions.Function0.
package functions;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
