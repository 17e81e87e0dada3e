// Stand-in for the add/remove half of RxJava's DisposableContainer (io.reactivex.internal.disposables)
// as the app's CompositeDisposable implements it: remove takes a disposable out without disposing it.
package core.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableRemover {
    boolean add(Disposable d);

    boolean remove(Disposable d);
}
