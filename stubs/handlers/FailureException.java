// Stand-in under an invented name for a library's unchecked failure passed to a FailureHandler.
package handlers;

public class FailureException extends RuntimeException {
    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public FailureException(Throwable cause) {
        super(cause);
    }
}
