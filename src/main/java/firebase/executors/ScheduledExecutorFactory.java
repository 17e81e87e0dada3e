/*
 * Holds small static helpers and a component factory whose a method returns the value held in
 * ExecutorsRegistrar.b, cast to ScheduledExecutorService. The container argument is ignored, and
 * the single INSTANCE is shared.
 */
package firebase.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import l9.c_2;
import l9.e_2;

public final class ScheduledExecutorFactory implements e_2 {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // puts four key/char pairs into the map
    public static void putEntries(char value, HashMap map, String key, char value1, String key1, char value2, String key2, char value3, String key3) {
        map.put(key, value);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    /**
     * The int result wraps on overflow; for example "a" (hash 97) with offset 1 and multiplier 31
     * gives 98 × 31 = 3038.
     */
    public static int hashStep(String s, int offset, int multiplier) {
        return (s.hashCode() + offset) * multiplier;
    }

    /**
     * Throws ClassCastException for any non-null argument and returns normally only for null.
     */
    public static void failIfNotNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1 to 4 map to their labels; any other value returns the four-letter text "null", not a
     * null reference.
     */
    public static String formatName(int format) {
        if (format == 1) {
            return "PRIV";
        }
        if (format == 2) {
            return "YUV";
        }
        if (format == 3) {
            return "JPEG";
        }
        if (format == 4) {
            return "RAW";
        }
        return "null";
    }

    @Override // l9.e_2
    public Object a(c_2 container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
