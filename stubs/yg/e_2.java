// Stand-in under an obfuscated name for the Kotlin runtime's DebugMetadata annotation of a
// coroutine class: c the class name, f the file, l the line numbers, m the method.
package yg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
