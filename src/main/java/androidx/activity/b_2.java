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

    /**
     * f names a CameraX CameraState.Type that R8 unboxed to its ordinal plus one (1 PENDING_OPEN ..
     * 5 CLOSED); "null" for 0, as toString of a missing value.
     */
    public static String f(int type) {
        return type == 0 ? "null" : androidx.camera.core.CameraState.Type.values()[type - 1].name();
    }
}
