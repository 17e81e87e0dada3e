// Stand-in under an obfuscated name for kotlin.collections.CollectionsKt: each member hands on to it.
package tg;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> B0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> w0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> z0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
