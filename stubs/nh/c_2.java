// Kotlin's kotlin.time.DurationUnit under an obfuscated name: the units, handing on to the real enum.
package nh;

import kotlin.time.DurationUnit;

public final class c_2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private c_2() {
    }
}
