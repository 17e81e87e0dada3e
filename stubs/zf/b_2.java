// Stand-in for RxJava 2's io.reactivex.disposables.Disposable under its obfuscated name (RxJava is
// not on the class path).
package zf;

public interface b_2 {
    void dispose();
}
