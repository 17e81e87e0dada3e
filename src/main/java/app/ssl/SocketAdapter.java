package app.ssl;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import xh.y_2;

public interface SocketAdapter
{
	/**
	 * Returns the protocol selected on {@code sslSocket}.
	 */
	String getSelectedProtocol(final SSLSocket sslSocket) throws NoSuchMethodException;

	/**
	 * Reports whether this adapter can be used; DelegatingSocketAdapter always answers true.
	 */
	boolean isSupported();

	/**
	 * Returns true if this adapter can handle {@code sslSocket}.
	 */
	boolean matchesSocket(final SSLSocket sslSocket);

	/**
	 * Configures {@code sslSocket} with the given protocols.
	 */
	void setProtocols(final SSLSocket sslSocket, final String s, final List<? extends y_2> protocols) throws IOException, NoSuchMethodException;
}
