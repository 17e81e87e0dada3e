package config;

import app.network.AppDependencyProvider;

/**
 * Base URLs ApiClient picks from by server type (1 main, 3 secondary, 4 tertiary, anything else
 * the default). No addresses are known for them: all are the server that activation stored in the
 * app's `baseUrl` setting.
 */
public final class DefaultConstants {
    public static final String MAIN_BASE_URL = activatedServer();
    public static final String SECONDARY_BASE_URL = MAIN_BASE_URL;
    public static final String TERTIARY_BASE_URL = MAIN_BASE_URL;
    public static final String DEFAULT_BASE_URL = MAIN_BASE_URL;

    private DefaultConstants() {
    }

    private static String activatedServer() {
        return AppDependencyProvider.getInstance().getPreferences().getString("baseUrl", "http://www.tracking-host.example/");
    }
}
