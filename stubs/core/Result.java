// Stand-in under an invented name for kotlin.Result's static helpers on a boxed result value.
package core;

public final class Result {
    private Result() {
    }

    /** The failure's throwable, or null for a success value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
