/*
 * Android input filter that checks each inserted character in order. The first character found in
 * the blocked table makes the filter return the insertion with every blocked character removed. A
 * surrogate or other-symbol character found first rejects the whole insertion. If neither is
 * found, null keeps the text unchanged.
 */
package checkincheckout;

import android.text.InputFilter;
import android.text.Spanned;

import app.text.CharFilterTables;
import strings.StringUtils2;

public final class CharacterFilter implements InputFilter {
    /**
     * One shared instance is enough because the filter keeps no state.
     */
    public static final CharacterFilter INSTANCE = new CharacterFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int index = start;
        while (index < end) {
            CharFilterTables charFilterTables = CharFilterTables.INSTANCE;
            if (StringUtils2.contains(new String(CharFilterTables.blockedChars), String.valueOf(source.charAt(index)), false)) {
                StringBuilder kept = new StringBuilder();
                for (int j = start; j < end; j++) {
                    if (!StringUtils2.contains(new String(CharFilterTables.blockedChars), String.valueOf(source.charAt(j)), false)) {
                        kept.append(source.charAt(j));
                    }
                }
                return kept;
            }
            // 19 = SURROGATE, 28 = OTHER_SYMBOL (e.g. emoji)
            int type = (byte) Character.getType(source.charAt(index));
            if (type == 19 || type == 28) {
                return "";
            }
            index++;
        }
        return null;
    }
}
