// Stand-in under an invented name for kotlin.Lazy.
package kotlincore;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
