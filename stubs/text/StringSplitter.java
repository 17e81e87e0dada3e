// Stand-in under another name for kotlin.text.Regex(delimiter).split: splits the input at each
// match of the pattern, keeping empty parts.
package text;

import java.util.List;

import kotlin.text.Regex;

public final class StringSplitter {
    private final Regex regex;

    public StringSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }
}
