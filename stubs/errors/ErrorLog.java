// Stand-in for RxJava's Exceptions.throwIfFatal (RxJava is not on the class path here): errors a
// program can't recover from are rethrown at once; anything else is left to the caller.
package errors;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
