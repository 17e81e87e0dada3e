package androidx.activity;

/**
 * R8-merged static helpers (only the members called so far): c starts a StringBuilder with a
 * character; b ends a data-class toString, appending the last value and the closing character.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder c(char first) {
        return new StringBuilder().append(first);
    }

    public static String b(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String b(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
