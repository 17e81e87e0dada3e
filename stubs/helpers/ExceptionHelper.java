// Stand-in for RxJava's ExceptionHelper.wrapOrThrow (RxJava is not on the class path here): an
// Error is thrown as it is, a RuntimeException handed back as it is, anything else wrapped.
package helpers;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) throw (Error) error;
        if (error instanceof RuntimeException) return (RuntimeException) error;
        return new RuntimeException(error);
    }
}
