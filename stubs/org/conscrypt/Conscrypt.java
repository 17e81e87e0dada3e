// Stand-in for Conscrypt's org.conscrypt.Conscrypt (Conscrypt is not served here): no socket here is
// a Conscrypt socket, so isConscrypt is false and the socket calls refuse, as Conscrypt does for
// other sockets.
package org.conscrypt;

import javax.net.ssl.SSLSocket;

public final class Conscrypt {
    private Conscrypt() {
    }

    public static boolean isConscrypt(SSLSocket socket) {
        return false;
    }

    public static void setUseSessionTickets(SSLSocket socket, boolean useSessionTickets) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }

    public static String getApplicationProtocol(SSLSocket socket) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }

    public static void setApplicationProtocols(SSLSocket socket, String[] protocols) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }
}
