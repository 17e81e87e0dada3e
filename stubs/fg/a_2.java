// RxJava 2's internal ExceptionHelper under its obfuscated name: a(t) hands on to
// io.reactivex.internal.util.ExceptionHelper.wrapOrThrow (an Error is rethrown, anything else comes
// back as a RuntimeException to throw).
package fg;

import io.reactivex.internal.util.ExceptionHelper;

public final class a_2 {
    private a_2() {
    }

    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
