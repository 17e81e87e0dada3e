// Stand-in under an obfuscated name for okhttp3.Protocol.
package xh;

import okhttp3.Protocol;

/**
 * Each constant wraps its okhttp3 Protocol.
 */
public enum y_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final Protocol protocol;

    y_2(Protocol protocol) {
        this.protocol = protocol;
    }
}
