// Okio's okio.BufferedSource under an obfuscated name: G(limit) is readUtf8LineStrict(limit), its
// IOException passing on undeclared as in the Kotlin callers.
package ki;

import java.io.IOException;

public interface h_2 extends okio.BufferedSource {
    default String G(long limit) {
        try {
            return readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw h_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
