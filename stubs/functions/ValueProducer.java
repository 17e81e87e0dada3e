// Stand-in under an invented name for kotlin.jvm.functions.Function0.
package functions;

public interface ValueProducer<R> extends kotlin.jvm.functions.Function0<R> {
}
