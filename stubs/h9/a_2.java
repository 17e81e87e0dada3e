// Stand-in under an obfuscated name for Guava's ListenableFuture.
package h9;

public interface a_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
