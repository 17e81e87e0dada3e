/*
 * Adapts Conscrypt sockets for application-protocol negotiation through Conscrypt's static
 * helpers. Its companion FACTORY accepts a socket only when the Conscrypt platform is supported
 * and the socket belongs to Conscrypt. It creates a new adapter for each match.
 */
package app.ssl

import xh.y_2 as Protocol
import app.ssl.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

/**
 * Conscrypt support.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(socket)

    override fun isSupported(): Boolean =
        ConscryptPlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A socket that Conscrypt does not own yields null rather than an error.
        if (!matchesSocket(socket)) {
            return null
        }

        return Conscrypt.getApplicationProtocol(socket)
    }

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            // Session tickets are turned on together with the protocol list, as the Android
            // adapter also does.
            Conscrypt.setUseSessionTickets(socket, true)
            val names = Platform.protocolNames(protocols).toTypedArray<String>()
            Conscrypt.setApplicationProtocols(socket, names)
        }
    }

    companion object {
        val FACTORY = object : SocketAdapterFactory {
            override fun matchesSocket(socket: SSLSocket): Boolean =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)

            override fun createAdapter(socket: SSLSocket): SocketAdapter =
                ConscryptSocketAdapter()
        }
    }
}
