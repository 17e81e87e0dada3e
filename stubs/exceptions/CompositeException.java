// Stand-in for RxJava's CompositeException (RxJava is not on the class path here): several errors
// thrown as one; the first is the cause and the others are suppressed.
package exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Iterable<? extends Throwable> errors) {
        super("Multiple exceptions");
        List<Throwable> list = new ArrayList<>();
        if (errors != null) for (Throwable t : errors) list.add(t != null ? t : new NullPointerException("Throwable was null!"));
        if (list.isEmpty()) throw new IllegalArgumentException("errors is empty");
        this.exceptions = Collections.unmodifiableList(list);
        initCause(list.get(0));
        for (int i = 1; i < list.size(); i++) addSuppressed(list.get(i));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    public int size() {
        return exceptions.size();
    }
}
