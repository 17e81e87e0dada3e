package app.callback;

/**
 * The Kotlin compiler's enum switch map for LazyThreadSafetyMode after R8 turned the enum into
 * ints 1..3 (SYNCHRONIZED, PUBLICATION, NONE): the branch index is the value minus one.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int unboxedMode) {
        return unboxedMode - 1;
    }

    /** Two enum values unboxed to ints are equal when the ints are. */
    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
