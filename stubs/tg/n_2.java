// Stand-in under an obfuscated name for kotlin.collections.EmptyList: d is the empty list.
package tg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List d = CollectionsKt.emptyList();

    private n_2() {
    }
}
