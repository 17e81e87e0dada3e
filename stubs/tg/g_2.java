// Stand-in under an obfuscated name for kotlin.collections.ArraysKt: u1 is IntArray.toList().
package tg;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    public static List<Integer> u1(int[] array) {
        return ArraysKt.toList(array);
    }
}
