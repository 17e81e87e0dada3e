/*
 * Forwards protocol calls to an adapter that the wrapped factory builds lazily. getDelegate
 * creates it under this object's lock for the first socket the factory matches, then reuses it.
 * Until a delegate exists, getSelectedProtocol returns null and setProtocols does nothing.
 */
package app.ssl;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.eventloop.c0_2;

import xh.y_2;

public final class DelegatingSocketAdapter implements SocketAdapter {
	public SocketAdapter delegate;
	public final SocketAdapterFactory socketAdapterFactory;

	public DelegatingSocketAdapter(final SocketAdapterFactory socketAdapterFactory) {
		c0_2.f(socketAdapterFactory, "socketAdapterFactory");
		this.socketAdapterFactory = socketAdapterFactory;
	}

	// The delegate is created once, for the first socket the factory accepts
	public final SocketAdapter getDelegate(final SSLSocket sslSocket) throws NoSuchMethodException {
		synchronized (this) {
			// Once set, the delegate is returned for every later socket, whether the factory
			// matches it or not; a non-matching socket before that gets null and leaves nothing
			// cached.
			if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
				this.delegate = this.socketAdapterFactory.createAdapter(sslSocket);
			}
			return this.delegate;
		}
	}

	@Override
	public final String getSelectedProtocol(final SSLSocket sslSocket) throws NoSuchMethodException {
		final SocketAdapter delegate = this.getDelegate(sslSocket);
		String selectedProtocol;
		if (delegate != null) {
			selectedProtocol = delegate.getSelectedProtocol(sslSocket);
		}
		else {
			// No delegate yet means no protocol can be reported.
			selectedProtocol = null;
		}
		return selectedProtocol;
	}

	@Override
	public final boolean isSupported() {
		// Support is reported unconditionally; whether a given socket is handled is decided per
		// socket by matchesSocket.
		return true;
	}

	@Override
	public final boolean matchesSocket(final SSLSocket sslSocket) {
		return this.socketAdapterFactory.matchesSocket(sslSocket);
	}

	@Override
	public final void setProtocols(final SSLSocket sslSocket, final String s, final List<? extends y_2> list) throws IOException, NoSuchMethodException {
		c0_2.f(list, "protocols");
		final SocketAdapter delegate = this.getDelegate(sslSocket);
		if (delegate != null) {
			delegate.setProtocols(sslSocket, s, list);
		}
	}

	public interface SocketAdapterFactory
	{
		SocketAdapter createAdapter(final SSLSocket sslSocket) throws NoSuchMethodException;

		boolean matchesSocket(final SSLSocket sslSocket);
	}
}
