// Stand-in under an obfuscated name for kotlin.text.Charsets: b is UTF_8.
package mh;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
