// Stand-in under an obfuscated name for kotlin.LazyKt: s(initializer) is lazy { initializer() }.
package app.camera2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {
    }

    public static <T> Lazy<T> s(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
