// Stand-in under an obfuscated name for kotlin.Unit: a is Unit.INSTANCE.
package sg;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
