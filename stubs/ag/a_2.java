// Stand-in for RxJava 2's io.reactivex.exceptions.CompositeException under its obfuscated name:
// several errors thrown as one.
package ag;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends RuntimeException {
    public final List<Throwable> exceptions;

    public a_2(List<? extends Throwable> errors) {
        super(errors.size() + " exceptions occurred. ", errors.isEmpty() ? null : errors.get(0));
        this.exceptions = new ArrayList<>(errors);
        for (int i = 1; i < errors.size(); i++) {
            addSuppressed(errors.get(i));
        }
    }
}
