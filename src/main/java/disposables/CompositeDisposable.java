/*
 * Thread-safe container of disposables that are all disposed together, once. add, remove and
 * dispose lock on the instance and recheck the volatile disposed flag inside the lock. The set is
 * created on the first add and dropped on dispose. After disposal, add disposes its argument at
 * once instead of storing it, and remove returns false.
 */
package disposables;

import core.disposable.DisposableRemover;
import viewmodel.ErrorLog;
import helpers.OpenHashSet;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import observers.ObserverDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableRemover {
    public volatile boolean disposed;
    public OpenHashSet<Disposable> disposables;

    @Override
    public final boolean remove(Disposable disposables) {
        // A null argument fails here with a message, before any state is checked.
        Objects.requireNonNull(disposables, "disposables is null");
        // Unlocked fast path. The check repeats under the lock because another thread may dispose
        // in between.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet<Disposable> set = this.disposables;
            if (set != null) {
                Object[] keys = set.keys;
                int mask = set.mask;
                int index = OpenHashSet.mix(disposables.hashCode()) & mask;

                // Linear probing until an empty slot is reached
                while (keys[index] != null) {
                    if (keys[index].equals(disposables)) {
                        set.removeEntry(index, keys, mask);
                        return true;
                    }

                    // Wraps around to the start: with mask 15, the probe moves from slot 15 to (16
                    // & 15) = 0.
                    index = index + 1 & mask;
                }
            }
            return false;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            OpenHashSet<Disposable> set;
            List<Throwable> errors;
            synchronized (this) {
                if (!this.disposed) {
                    // The flag and the set are swapped out under the lock, so only one caller gets
                    // the set; the disposals then run outside the lock.
                    this.disposed = true;
                    set = this.disposables;
                    errors = null;
                    this.disposables = null;
                } else {
                    return;
                }
            }

            if (set != null) {
                // Iterates the raw slot array; empty slots are null and fail the instanceof check.
                for (Object element : set.keys) {
                    if (element instanceof Disposable) {
                        try {
                            ((Disposable) element).dispose();
                        } catch (Throwable error) {
                            // Each failure is passed to ErrorLog.throwIfFatal and then collected,
                            // so the remaining disposables are still disposed.
                            ErrorLog.throwIfFatal(error);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }

                            errors.add(error);
                        }
                    }
                }

                if (errors != null) {
                    // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or
                    // more are reported together in a CompositeException.
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(errors.get(0));
                    }

                    throw new CompositeException(errors);
                }
            }
        }
    }

    public final boolean add(Disposable disposables) {
        if (!this.disposed) {
            boolean alreadyDisposed;
            synchronized (this) {
                if (this.disposed) {
                    alreadyDisposed = true;
                } else {
                    OpenHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.disposables = set;
                    }

                    set.add(disposables);
                    alreadyDisposed = false;
                }
            }

            if (!alreadyDisposed) {
                return true;
            }
        }

        // Reached only when the composite was already disposed, so the caller's disposable does
        // not outlive it.
        disposables.dispose();
        return false;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    public final boolean removeAndDispose(Disposable disposables) {
        // Disposes only when the disposable was present, and the argument must be an
        // ObserverDisposable for the cast.
        if (remove(disposables)) {
            ((ObserverDisposable) disposables).dispose();
            return true;
        } else {
            return false;
        }
    }

}
