/*
 * Collects zf.b_2 items so they can all be disposed together. b adds an item, a removes one
 * without disposing it, and dispose disposes everything stored. Once e is true the container is
 * closed: b disposes incoming items right away, and a returns false.
 */
package bg;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class d_2 implements zf.b_2, a_2 {
    /**
     * Volatile, so the unlocked first check sees a value written under the lock; each method
     * checks it again inside the lock.
     */
    public volatile boolean e;
    public LinkedList d;

    public final boolean b(zf.b_2 disposable) {
        if (!this.e) {
            synchronized (this) {
                if (!this.e) {
                    LinkedList linkedList = this.d;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.d = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        if (this.e) {
            return;
        }
        LinkedList linkedList2;
        synchronized (this) {
            if (this.e) {
                return;
            }
            // The flag is set and the list detached under the lock, but the items are disposed
            // after the lock is released.
            this.e = true;
            linkedList2 = this.d;
            this.d = null;
        }
        List list = null;
        if (linkedList2 != null) {
            for (zf.b_2 disposable : (List<zf.b_2>) linkedList2) {
                // A throwing item does not stop the loop, so every item gets disposed before any
                // error is raised.
                try {
                    disposable.dispose();
                } catch (Throwable th) {
                    v0.d_2.w(th);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(th);
                }
            }
            if (list != null) {
                // One failure is rethrown through fg.a_2.a; two or more are wrapped together in an
                // ag.a_2.
                if (list.size() == 1) {
                    throw fg.a_2.a((Throwable) list.get(0));
                }
                throw new ag.a_2(list);
            }
        }
    }

    @Override
    public final boolean a(zf.b_2 disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (!this.e) {
            synchronized (this) {
                if (this.e) {
                    return false;
                }
                LinkedList linkedList2 = this.d;
                if (linkedList2 != null && linkedList2.remove(disposable)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
