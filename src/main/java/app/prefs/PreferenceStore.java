package app.prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Key-value settings store. The OrZero, OrEmpty and DefaultFalse getters are shorthand for the
 * plain getter with 0, "" or false as the default.
 */
public interface PreferenceStore {
    void clearSession();

    boolean getBoolean(String key, boolean defValue);

    boolean getBooleanDefaultFalse(String key);

    /** The one-argument form: the stored boolean, or false when absent. */
    default boolean getBoolean(String key) {
        return getBooleanDefaultFalse(key);
    }

    /** The stored boolean, or defValue when absent (same as getBoolean(key, defValue)). */
    default boolean getBooleanOrDefault(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    /** Stores a string value (same as putString). */
    default void put(String key, String value) {
        putString(key, value);
    }

    int getInt(String key, int defaultValue);

    int getIntOrZero(String key);

    /** The one-argument form: the stored int, or 0 when absent. */
    default int getInt(String key) {
        return getIntOrZero(key);
    }

    <T> ArrayList<T> getList(String key, Type type);

    <T> T getObject(String key, Class<T> clazz);

    String getString(String key, String defaultValue);

    String getStringOrEmpty(String key);

    /** The one-argument form: the stored string, or "" when absent. */
    default String getString(String key) {
        return getStringOrEmpty(key);
    }

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    <T> void putList(String key, ArrayList<T> ts);

    <T> void putObject(String key, T obj);

    void putString(String key, String value);

    void remove(String key);

    void saveServerConfig(String baseURL, String senderId);

    /**
     * Saves every login field in one call; clearSession removes only some of these keys.
     */
    void saveUserSession(
            int userId,
            int employeeId,
            String employeeName,
            String userPassword,
            String userTimeZone,
            String timeFormat,
            String fcmKey,
            String languageCode,
            String contactNumber,
            String driverEmail);
}
