// Stand-in for RxJava's DisposableContainer (io.reactivex.internal.disposables; RxJava is not on
// the class path here): adding and removing held disposables.
package core.disposable;

import disposables.Disposable;

public interface DisposableRemover {
    boolean add(Disposable d);

    boolean remove(Disposable d);
}
