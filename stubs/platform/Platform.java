// OkHttp's okhttp3.internal.platform.Platform under another name: isAndroid and protocolNames (its
// alpnProtocolNames) hand on to the real one; protocols come as the tree's xh.y_2.
package platform;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;
import xh.y_2;

public final class Platform {
    public static final boolean isAndroid = okhttp3.internal.platform.Platform.Companion.isAndroid();

    private Platform() {
    }

    public static List<String> protocolNames(List<? extends y_2> protocols) {
        List<Protocol> okProtocols = new ArrayList<>();
        for (y_2 protocol : protocols) {
            okProtocols.add(protocol.protocol);
        }
        return okhttp3.internal.platform.Platform.Companion.alpnProtocolNames(okProtocols);
    }
}
