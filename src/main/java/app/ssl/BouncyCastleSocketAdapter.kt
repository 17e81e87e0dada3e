/*
 * Adapts BouncyCastle JSSE sockets for application-protocol negotiation by working through
 * BCSSLSocket's own parameters instead of the standard SSLSocket API. The companion FACTORY lets a
 * delegating adapter choose this class only when the BouncyCastle platform is supported and the
 * socket is a BCSSLSocket. It creates a fresh adapter for each match.
 */
package app.ssl

import xh.y_2 as Protocol
import app.ssl.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

/**
 * BouncyCastle support.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket is BCSSLSocket

    override fun isSupported(): Boolean =
        BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A null protocol and an empty protocol both end as null.
        val protocol = (socket as BCSSLSocket).applicationProtocol ?: return null
        return when (protocol) {
            "", null -> null
            else -> protocol
        }
    }

    override fun setProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left untouched, and no error is raised.
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val socketParameters = bcSocket.parameters
            val names = Platform.protocolNames(protocols).toTypedArray<String>()
            socketParameters.applicationProtocols = names
            bcSocket.parameters = socketParameters
        }
    }

    companion object {
        val FACTORY = object : SocketAdapterFactory {
            override fun matchesSocket(socket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && socket is BCSSLSocket

            override fun createAdapter(socket: SSLSocket): SocketAdapter =
                BouncyCastleSocketAdapter()
        }
    }
}
