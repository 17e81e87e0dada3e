package config;

import app.network.AppDependencyProvider;

/**
 * Base URLs ApiClient picks from by server type (1 main, 3 secondary, 4 tertiary, anything else
 * the default). No addresses are known for them: all are the server that activation stored in the
 * app's `baseUrl` setting.
 */
public final class DefaultConstants {
    public static String MAIN_BASE_URL = activatedServer();
    public static String SECONDARY_BASE_URL = MAIN_BASE_URL;
    public static String TERTIARY_BASE_URL = MAIN_BASE_URL;
    public static String DEFAULT_BASE_URL = MAIN_BASE_URL;

    private DefaultConstants() {
    }

    /** Reads the stored server again, so the URLs follow a later activation. */
    public static void follow() {
        MAIN_BASE_URL = activatedServer();
        SECONDARY_BASE_URL = MAIN_BASE_URL;
        TERTIARY_BASE_URL = MAIN_BASE_URL;
        DEFAULT_BASE_URL = MAIN_BASE_URL;
    }

    private static String activatedServer() {
        return AppDependencyProvider.getInstance().getPreferences().getString("baseUrl", "http://www.tracking-host.example/");
    }
}
