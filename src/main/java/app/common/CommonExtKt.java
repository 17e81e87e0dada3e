package app.common;

import coroutines.CoroutineLauncher;

/** The app's Kotlin extension helpers as seen from Java. */
public final class CommonExtKt {
    private CommonExtKt() {
    }

    /** A server text as shown: HTML-encoded characters decoded, null as "". */
    public static String sanitize(String text) {
        return CoroutineLauncher.formatCurrencyUnit(text);
    }
}
