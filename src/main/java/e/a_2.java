package e;

/**
 * R8-outlined data-class hashCode step: b adds the text's hash to the running result and multiplies
 * by the factor (31).
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(String text, int result, int factor) {
        return (text.hashCode() + result) * factor;
    }
}
