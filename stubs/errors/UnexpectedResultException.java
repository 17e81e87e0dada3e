// Stand-in under an invented name for kotlin.NoWhenBranchMatchedException (a `when` met a value none of its branches names).
package errors;

public final class UnexpectedResultException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedResultException(int unused) {
        super();
    }
}
