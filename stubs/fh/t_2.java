// Stand-in under an obfuscated name for kotlin.jvm.internal.Reflection: a is getOrCreateKotlinClass.
package fh;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class t_2 {
    private t_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
