// Stand-in under an invented name for a library's failure callback: handle may rethrow or return a
// fallback value.
package handlers;

public interface FailureHandler {
    Object handle(FailureException error);
}
