// Stand-in under an invented name for kotlin.jvm.functions.Function1.
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, lambdas.FunctionType<R> {
}
