// Stand-in under an invented name for kotlin.Lazy.
package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
