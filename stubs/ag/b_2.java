// Stand-in for RxJava 2's io.reactivex.exceptions.OnErrorNotImplementedException under its
// obfuscated name.
package ag;

public final class b_2 extends RuntimeException {
    public b_2(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
