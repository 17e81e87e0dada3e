package app.feedback.form;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

/**
 * Custom input filter implementation for edit text
 */

public final class SpecialCharFilter implements InputFilter {
    public static final SpecialCharFilter INSTANCE;

    public SpecialCharFilter() {
    }

    /**
     * When any inserted character is in the set, the result is the inserted text with every such
     * character removed. For example, typing "%" after "ab" yields "ab".
     */
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        int flags = FormElementView.DEFAULT_FLAGS;

        for (int i = start; i < end; ++i) {
            String specialChars = "'\"%&<>$\uffe5\u20b9\u20ac\"\\";
            if (StringsKt.contains(specialChars, String.valueOf(source.charAt(i)), false)) {
                StringBuilder filtered = new StringBuilder();
                for (int j = start; j < end; ++j) {
                    if (!StringsKt.contains(specialChars, String.valueOf(source.charAt(j)), false)) {
                        filtered.append(source.charAt(j));
                    }
                }
                return filtered;
            }
        }
        // Returning null keeps the inserted text unchanged.
        return null;
    }

    static {
        INSTANCE = new SpecialCharFilter();
    }
}
