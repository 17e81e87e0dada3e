// Stand-in under an obfuscated name for kotlin.text.StringsKt: C is toIntOrNull, D is toLongOrNull.
package mh;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static Integer C(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long D(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
