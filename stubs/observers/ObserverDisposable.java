// Stand-in for RxJava's observer-side Disposable (RxJava is not on the class path here).
package observers;

public interface ObserverDisposable extends disposables.Disposable {
}
