package app.lock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lock server's session kept in the app's lock preferences: the token (sl_tokenval) and the
 * login's session key (sl_sessionkey). context and editor are shared by all callers; load() opens
 * them for the current context.
 */
public final class LockPrefs {
    private static final String NAME = "lock_prefs";
    private static final String KEY_TOKEN = "sl_tokenval";
    private static final String KEY_SESSION = "sl_sessionkey";

    public static Context context;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public LockPrefs(Context context) {
        LockPrefs.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        load();
    }

    /** Opens the preferences of the current context and a fresh editor on them. */
    public static void load() {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored lock server token, or "" when none is stored. */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /** The stored login, or null before a login stored its session key. */
    public static LoginData getLoginData(Context context) {
        String sessionKey = prefs(context).getString(KEY_SESSION, null);
        return sessionKey == null ? null : new LoginData(sessionKey);
    }

    /** Stores the token and session key of a successful login. */
    public static void saveLogin(Context context, String token, String sessionKey) {
        prefs(context).edit().putString(KEY_TOKEN, token).putString(KEY_SESSION, sessionKey).apply();
    }

    public static final class LoginData {
        public final String sessionKey;

        public LoginData(String sessionKey) {
            this.sessionKey = sessionKey;
        }
    }
}
