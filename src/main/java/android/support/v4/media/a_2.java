package android.support.v4.media;

/**
 * R8-merged static helpers (only the members called so far): f starts a StringBuilder with the given
 * text, as Kotlin string templates and data-class toString do.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder f(String text) {
        return new StringBuilder(text);
    }
}
