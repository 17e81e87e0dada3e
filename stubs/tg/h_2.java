// Stand-in under an obfuscated name for kotlin.collections.CollectionsKt: d0 is
// collectionSizeOrDefault(iterable, 10), the capacity for a list built from the iterable.
package tg;

import java.util.Collection;

public final class h_2 {
    private h_2() {
    }

    public static int d0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
