// Stand-in under an obfuscated name for the Kotlin runtime's Continuation.
package wg;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
