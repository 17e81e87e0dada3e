package config;

/**
 * Base URLs ApiClient picks from by server type (1 main, 3 secondary, 4 tertiary, anything else
 * the default). All point at the lock service stand-in on this machine.
 */
public final class DefaultConstants {
    public static final String MAIN_BASE_URL = "http://127.0.0.1:8080/";
    public static final String SECONDARY_BASE_URL = "http://127.0.0.1:8080/";
    public static final String TERTIARY_BASE_URL = "http://127.0.0.1:8080/";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private DefaultConstants() {
    }
}
