/*
 * Sets TLS options on the platform's OpenSSL sockets through reflection. The constructor looks up
 * four methods on the given socket class once. Each call first checks that the socket is an
 * instance of that class: setProtocols does nothing for other sockets, and getSelectedProtocol
 * returns null for them. setProtocols turns on session tickets, sets the SNI host and writes the
 * ALPN list, so it must run before the handshake. getSelectedProtocol reads the negotiated name
 * after it.
 */
package app.ssl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.AndroidPlatform;
import okhttp3.internal.platform.Platform;
import xh.y_2;

/**
 * Socket adapter for the platform's OpenSSL sockets of the given class, reached by reflection:
 * session tickets, SNI host name and ALPN protocols are set through the socket's own hidden
 * setters, and the negotiated protocol is read back from getAlpnSelectedProtocol.
 */
public class OpenSslSocketAdapter implements SocketAdapter {
	public final Class<? super SSLSocket> sslSocketClass;
	public final Method setUseSessionTickets;
	public final Method setHostname;
	public final Method getAlpnSelectedProtocol;
	public final Method setAlpnProtocols;

	/**
	 * Throws NoSuchMethodException when any of the four methods is missing, so an adapter exists
	 * only for a class that has them all. setUseSessionTickets must be declared by this class
	 * itself, because getDeclaredMethod skips inherited methods; the other three may be public
	 * inherited methods.
	 */
	public OpenSslSocketAdapter(final Class<? super SSLSocket> sslSocketClass) throws NoSuchMethodException {
		this.sslSocketClass = sslSocketClass;
		this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
		this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
		this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
		this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
	}

	@Override
	public boolean isSupported() {
		// This depends only on the platform check and ignores the socket class.
		return AndroidPlatform.Companion.isSupported();
	}

	@Override
	public boolean matchesSocket(final SSLSocket sslSocket) {
		return sslSocketClass.isInstance(sslSocket);
	}

	@Override
	public String getSelectedProtocol(final SSLSocket sslSocket) {
		if (!matchesSocket(sslSocket)) {
			return null;
		}
		try {
			final byte[] alpnResult = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
			// A null result means no protocol was negotiated; otherwise the bytes are the protocol
			// name in UTF-8.
			return alpnResult != null ? new String(alpnResult, StandardCharsets.UTF_8) : null;
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		} catch (InvocationTargetException e) {
			// The socket was closed before the handshake: no protocol to report.
			final Throwable cause = e.getCause();
			if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) {
				return null;
			}
			throw new AssertionError(e);
		}
	}

	@Override
	public void setProtocols(final SSLSocket sslSocket, final String hostname, final List<? extends y_2> protocols) {
		if (!matchesSocket(sslSocket)) {
			return;
		}
		try {
			setUseSessionTickets.invoke(sslSocket, true);
			if (hostname != null) {
				setHostname.invoke(sslSocket, hostname);
			}
			final List<Protocol> okProtocols = new ArrayList<>();
			// Each y_2 contributes its protocol field, and the given order is kept.
			for (final y_2 protocol : protocols) {
				okProtocols.add(protocol.protocol);
			}
			// ALPN takes each name prefixed by its length, so h2 followed by http/1.1 becomes
			// 2,'h','2',8,'h','t','t','p','/','1','.','1'.
			setAlpnProtocols.invoke(sslSocket, Platform.Companion.concatLengthPrefixed(okProtocols));
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new AssertionError(e);
		}
	}
}
