// Stand-in under an obfuscated name for the Kotlin runtime's ResultKt: X(result) = throwOnFailure.
package a;

public final class b_2 {
    private b_2() {
    }

    public static void X(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
