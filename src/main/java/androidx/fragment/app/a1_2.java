package androidx.fragment.app;

/**
 * R8-merged static helpers (only the members called so far): k ends a data-class toString,
 * appending the last value and the closing character.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static String k(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
