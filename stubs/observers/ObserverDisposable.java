// Stand-in for the observer-side Disposable the app's CompositeDisposable casts to: RxJava's
// io.reactivex.disposables.Disposable under another name.
package observers;

public interface ObserverDisposable extends io.reactivex.disposables.Disposable {
}
