// Stand-in for RxJava 2's internal ExceptionHelper under its obfuscated name: a(t) rethrows an Error
// and returns a RuntimeException to throw for anything else.
package fg;

public final class a_2 {
    private a_2() {
    }

    public static RuntimeException a(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
