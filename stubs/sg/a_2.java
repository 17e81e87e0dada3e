// Stand-in under an obfuscated name for kotlin.Function (the type FunctionAdapter.getFunctionDelegate gives).
package sg;

public interface a_2<R> extends kotlin.Function<R> {
}
