// Stand-in for RxJava's Disposable (io.reactivex.disposables.Disposable; RxJava is not on the
// class path here): a resource that can be released once.
package disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
