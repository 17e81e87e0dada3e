// Stand-in under an invented name for kotlin.Function.
package lambdas;

public interface FunctionType<R> extends kotlin.Function<R> {
}
