// Stand-in under an invented name for kotlinx.coroutines.CompletedExceptionally.
package coroutines;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause) {
        super(cause, false);
    }
}
