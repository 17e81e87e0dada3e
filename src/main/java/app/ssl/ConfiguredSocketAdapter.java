package app.ssl;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket adapter that takes the socket, socket factory and parameter classes
 * and hands only the socket class on to its superclass.
 */
public final class ConfiguredSocketAdapter extends OpenSslSocketAdapter {
	/**
	 * One shared EmptyHolder, created when the class loads.
	 */
	public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder();

	public ConfiguredSocketAdapter(final Class<? super SSLSocket> sslSocketClass, final Class<? super SSLSocketFactory> sslSocketFactoryClass, final Class<?> paramsClass) throws NoSuchMethodException {
		super(sslSocketClass);
	}

	/**
	 * Has no fields or methods; instances differ only by identity.
	 */
	public static final class EmptyHolder {
	}
}
