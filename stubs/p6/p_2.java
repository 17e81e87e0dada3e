// Stand-in under an obfuscated name for Google's datatransport SQLite event store (not served
// here): i is its config, j records events dropped for a reason and source, a_2 its row-mapping
// function, b_2 a metadata pair (key, value) of an event, c_2 its producer kind (none of whose members
// is called).
package p6;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public static final f6.c_2 i = new f6.c_2();

    /** Dropped-event counts per "reason/source". */
    private final Map<String, Long> dropped = new HashMap<>();

    public interface a_2<T, U> {
        U apply(T input);
    }

    public interface c_2<T, U> {
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public synchronized void j(long count, l6.c_2.a_2 reason, String source) {
        String key = reason + "/" + source;
        Long previous = dropped.get(key);
        dropped.put(key, (previous == null ? 0L : previous) + count);
    }

    public synchronized long droppedCount(l6.c_2.a_2 reason, String source) {
        Long value = dropped.get(reason + "/" + source);
        return value == null ? 0L : value;
    }
}
