/*
 * Uses the single DISPOSED constant as a marker inside an AtomicReference of zf.b_2. The static
 * helpers swap items into such a reference atomically and dispose any item that arrives after the
 * marker is in place.
 */
package bg;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements zf.b_2 {
    DISPOSED;

    b_2() {
    }

    /**
     * The plain get skips the write when the marker is already set. getAndSet makes sure only one
     * caller receives the previous item and disposes it.
     */
    public static boolean b(AtomicReference<zf.b_2> atomicReference) {
        zf.b_2 andSet;
        zf.b_2 disposable = (zf.b_2) atomicReference.get();
        b_2 disposed = DISPOSED;
        if (disposable == disposed || (andSet = atomicReference.getAndSet(disposed)) == disposed) {
            return false;
        }
        if (andSet != null) {
            andSet.dispose();
        }
        return true;
    }

    /**
     * Replaces the current item without disposing it. The compareAndSet loop retries when another
     * thread changes the reference in between.
     */
    public static boolean d(AtomicReference<zf.b_2> atomicReference, zf.b_2 disposable) {
        zf.b_2 current;
        do {
            current = (zf.b_2) atomicReference.get();
            if (current == DISPOSED) {
                if (disposable == null) {
                    return false;
                }
                disposable.dispose();
                return false;
            }
        } while (!atomicReference.compareAndSet(current, disposable));
        return true;
    }

    /**
     * Succeeds only when the reference is still null. Otherwise the new item is disposed, and if
     * the slot holds a real item rather than the marker, a new ag.c_2 goes to gg.a_2.b.
     */
    public static boolean e(AtomicReference<zf.b_2> atomicReference, zf.b_2 disposable) {
        Objects.requireNonNull(disposable, "d is null");
        if (atomicReference.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        if (atomicReference.get() != DISPOSED) {
            gg.a_2.b(new ag.c_2());
        }
        return false;
    }

    @Override
    public final void dispose() {
    }
}
