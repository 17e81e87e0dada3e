// Stand-in under another name for kotlin.text.StringsKt.split(CharSequence, String...): splits the
// input at each occurrence of the delimiter, keeping empty parts.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class Splitter {
    private final String delimiter;

    public Splitter(String delimiter) {
        this.delimiter = delimiter;
    }

    public List<String> split(CharSequence input) {
        return StringsKt.split(input, new String[]{delimiter}, false, 0);
    }
}
