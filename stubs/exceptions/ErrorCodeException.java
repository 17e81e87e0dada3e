// Stand-in under an invented name for the library's argument-check exception: an
// IllegalArgumentException carrying the failed check's code.
package exceptions;

public class ErrorCodeException extends IllegalArgumentException {
    public final int code;

    public ErrorCodeException(int code) {
        super("Check failed: " + code);
        this.code = code;
    }
}
