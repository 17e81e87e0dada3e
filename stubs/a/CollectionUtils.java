// Stand-in under another name for kotlin.collections.ArraysKt / CollectionsKt: each member hands on to it.
package a;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
