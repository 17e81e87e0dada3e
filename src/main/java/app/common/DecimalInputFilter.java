/*
 * Limits a text field to a decimal number with a set count of integer digits and at most two
 * digits after the dot. It checks the text as it would read after the edit.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import app.eventloop.c0_2;

public final class DecimalInputFilter implements InputFilter {
    public final int integerDigits;

    public DecimalInputFilter(int integerDigits) {
        this.integerDigits = integerDigits;
    }

    // Rejects the edit when the resulting text has more than integerDigits digits before
    // the decimal point or more than two after it.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder str = new StringBuilder(dest);
        // Splices the inserted range into the current text, replacing the selected span, so the
        // check sees the full result of the edit.
        str.replace(dstart, dend, String.valueOf(source != null ? source.subSequence(start, end) : null));
        String value = str.toString();
        c0_2.e(value, "builder.toString()");
        String[] array = (String[]) new mh.c_2("\\.").b(value).toArray(new String[0]);

        boolean valid;
        if (array.length > 1) {
            // Given integerDigits 3, parts "123" and "45" pass, but "123" and "456" fail on the
            // fraction.
            valid = array[0].length() <= this.integerDigits && array[1].length() <= 2;
        } else {
            // With no dot, the whole text counts as integer digits, so "1234" fails for a limit of
            // 3. An empty split result passes.
            valid = array.length != 1 || array[0].length() <= this.integerDigits;
        }

        if (!valid) {
            return "";
        }
        // Null keeps the edit as typed; the empty string above drops the inserted text.
        return null;
    }
}
