// Stand-in under an obfuscated name for Google's datatransport client metrics (not served here):
// a_2 is the reason an event was dropped.
package l6;

public final class c_2 {
    private c_2() {
    }

    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
