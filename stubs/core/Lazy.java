// Stand-in under an invented name for kotlin.Lazy (also the obfuscated sg.d_2 form).
package core;

public interface Lazy<T> extends sg.d_2<T> {
}
