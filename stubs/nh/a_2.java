// Kotlin's kotlin.time.Duration boxed, under an obfuscated name (the real class is final): holds the
// Duration's raw long, as kotlin.time's own box does.
package nh;

public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) {
        this.rawValue = rawValue;
    }

}
