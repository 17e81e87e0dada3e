// Stand-in for Google datatransport's Logging helper: hands on to android.util.Log.
package logging;

import android.util.Log;

/**
 * Each method logs with no Log.isLoggable check, which datatransport's Logging makes first.
 */
public final class Logger {
    private static final String TAG = "TransportRuntime";

    private Logger() {
    }

    public static void debug(String format, Object arg) {
        Log.d(TAG, String.format(format, arg));
    }

    public static void verbose(String tag, String format, Object arg) {
        Log.v(TAG + "." + tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(TAG + "." + tag, message, error);
    }
}
