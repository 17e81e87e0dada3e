// Stand-in under another name for kotlin.NoWhenBranchMatchedException (thrown when a when over a
// sealed type meets an unknown subtype). The int argument is the compiler's unused marker.
package n7;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int marker) {
        super();
    }
}
