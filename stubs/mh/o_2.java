// Stand-in under an obfuscated name for kotlin.text.StringsKt: each member hands on to it.
package mh;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf(char) with Kotlin's default-argument mask: bit 2 = default startIndex. */
    public static int X(CharSequence text, char c, int startIndex, int mask) {
        if ((mask & 2) != 0) startIndex = StringsKt.getLastIndex(text);
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /** g0 is split(delimiters) with no limit and case kept (the text split at each delimiter). */
    public static java.util.List<String> g0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, java.util.Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    public static CharSequence n0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
