// Stand-in under an invented name for the string concatenation helper R8 emits
// (StringBuilder append chain).
package base;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder concat(String text, int value) {
        return new StringBuilder(text).append(value);
    }
}
