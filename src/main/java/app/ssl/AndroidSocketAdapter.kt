/*
 * Adapts Android's own TLS sockets for application-protocol negotiation, usable only on Android at
 * API level 29 or higher. Callers check isSupported and matchesSocket before calling setProtocols,
 * which writes the offered names into the socket's SSL parameters. getSelectedProtocol then reads
 * back what the handshake chose.
 */
package app.ssl

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import xh.y_2 as Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platform

/**
 * Android platform-specific socket adapter.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(socket)

    override fun isSupported(): Boolean =
        Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    /**
     * An empty string and null both map to null, so callers see one "nothing negotiated" value.
     */
    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when (val protocol = socket.applicationProtocol) {
            "", null -> null
            else -> protocol
        }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters
            val names = Platform.protocolNames(protocols).toTypedArray<String>()
            sslParameters.applicationProtocols = names
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the platform calls is rethrown as an IOException,
            // which matches the @Throws declaration on this method.
            throw IOException("Android internal error", e)
        }
    }
}
