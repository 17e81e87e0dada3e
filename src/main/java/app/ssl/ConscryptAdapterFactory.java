/*
 * Accepts sockets by the runtime class name with the package plus a trailing dot as prefix. For an
 * accepted socket it builds an OpenSslSocketAdapter on the nearest class in the socket's hierarchy
 * whose simple name is OpenSSLSocketImpl.
 */
package app.ssl;

import javax.net.ssl.SSLSocket;

import mh.k_2;

import app.eventloop.c0_2;

/**
 * Creates adapters for sockets whose class lies in the
 * {@code com.google.android.gms.org.conscrypt} package.
 **/
public final class ConscryptAdapterFactory implements DelegatingSocketAdapter.SocketAdapterFactory {
	public final String conscryptPackage = "com.google.android.gms.org.conscrypt";

	@Override
	public final SocketAdapter createAdapter(final SSLSocket sslSocket) throws NoSuchMethodException {
		Class clazz;
		// The variable named superclass holds the socket's own runtime class and is kept only for
		// the error message.
		final Class superclass = clazz = sslSocket.getClass();
		// Walks up the class hierarchy to OpenSSLSocketImpl
		while (!c0_2.a(clazz.getSimpleName(), "OpenSSLSocketImpl")) {
			clazz = clazz.getSuperclass();
			// A null superclass means the loop passed Object without a match.
			if (clazz == null) {
				throw new AssertionError((Object)("No OpenSSLSocketImpl superclass of socket of type " + superclass));
			}
		}
		return new OpenSslSocketAdapter(clazz);
	}

	@Override
	public final boolean matchesSocket(final SSLSocket sslSocket) {
		return k_2.M(sslSocket.getClass().getName(), this.conscryptPackage + '.', false);
	}
}
