// Stand-in under another name for kotlin.text.StringsKt's trim (leading and trailing whitespace).
package text;

public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
