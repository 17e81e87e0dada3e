// Stand-in under an obfuscated name for kotlin.text.Regex: b(input) is split(input).
package mh;

import java.util.List;

import kotlin.text.Regex;

public final class c_2 {
    public final Regex regex;

    public c_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> b(CharSequence input) {
        return regex.split(input, 0);
    }
}
