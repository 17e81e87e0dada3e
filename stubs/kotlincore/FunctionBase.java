// Stand-in under an invented name for kotlin.Function.
package kotlincore;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
