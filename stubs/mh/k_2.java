// Stand-in under an obfuscated name for kotlin.text.StringsKt: each member hands on to it.
package mh;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static int E(String first, String second) {
        // ignoreCase is fixed at false here, while StringsKt.compareTo takes it as an argument.
        return StringsKt.compareTo(first, second, false);
    }

    public static boolean G(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean H(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String J(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
