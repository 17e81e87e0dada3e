// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): its log helper, writing to the Android log.
package com.ttlock.bl.sdk.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void w(String msg) {
        Log.w("TTLock", msg);
    }
}
