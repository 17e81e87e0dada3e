// Stand-in under an invented name for kotlin.ResultKt: createFailure wraps a throwable as a failed
// Result value.
package base;

public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
