// Stand-in for RxJava 2's io.reactivex.exceptions.ProtocolViolationException under its obfuscated
// name: a disposable was set twice.
package ag;

public final class c_2 extends IllegalStateException {
    public c_2() {
        super("Disposable already set!");
    }
}
