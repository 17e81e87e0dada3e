// Stand-in for RxJava's OpenHashSet (io.reactivex.internal.util): a set kept in one open-addressing
// table (linear probing) whose slots, mask, mix() and removeEntry() the app's CompositeDisposable uses
// directly (inlined); the real class keeps those package-private, so it can't be used there.
package helpers;

/**
 * Keeps distinct non-null values in a power-of-two table probed linearly from mix(hashCode) &
 * mask; with the default 16 slots and 0.75 load factor, the 12th add doubles it to 32 slots and
 * reinserts every entry.
 */
public final class OpenHashSet<T> {
    private static final int INT_PHI = 0x9E3779B9;
    final float loadFactor;
    public int mask;
    public int size;
    int maxSize;
    public Object[] keys;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    public OpenHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int c = Integer.highestOneBit(Math.max(2, capacity) - 1) << 1;
        this.mask = c - 1;
        this.maxSize = (int) (loadFactor * c);
        this.keys = new Object[c];
    }

    public static int mix(int x) {
        final int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }

    public boolean add(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) return false;
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) break;
                if (curr.equals(value)) return false;
            }
        }
        a[pos] = value;
        if (++size >= maxSize) rehash();
        return true;
    }

    public boolean remove(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr == null) return false;
        if (curr.equals(value)) return removeEntry(pos, a, m);
        for (;;) {
            pos = (pos + 1) & m;
            curr = a[pos];
            if (curr == null) return false;
            if (curr.equals(value)) return removeEntry(pos, a, m);
        }
    }

    /** Empties slot pos and moves later entries of the same probe run back so lookups still find them. */
    public boolean removeEntry(int pos, Object[] a, int m) {
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos)) break;
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    private void rehash() {
        Object[] a = keys;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) { }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) break;
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.maxSize = (int) (newCap * loadFactor);
        this.keys = b;
    }

    public Object[] keys() {
        return keys;
    }

    public int size() {
        return size;
    }
}
