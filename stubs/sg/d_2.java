// Stand-in under an obfuscated name for kotlin.Lazy (the type of lazy { } values the app's view
// model wiring passes around). Implementations come from x.d_2.t and CommonUtils.newLazyWithMode.
package sg;

public interface d_2<T> extends kotlin.Lazy<T> {
}
