/*
 * Small app-wide helpers: launching an activity, a short failure tone, a single replaceable toast,
 * reading the device's Android ID, resolving a drawer icon by name and building the label for a
 * date range. The toast and dialog fields are static, so they are shared by every caller in the
 * process.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;
import android.widget.Toast;

import com.dvir.vipdriver.R;

import java.util.Calendar;

import util.CollectionUtils;

import app.eventloop.c0_2;

public final class AppUtils {
    /**
     * Holds the last toast shown so the next showToast call can cancel it before showing a new
     * one.
     */
    public static Toast toast;
    public static AlertDialog alertDialog;
    public static AlertDialog.Builder alertDialogBuilder;

    /**
     * Starts the given activity class with an explicit intent built from the same context.
     */
    public static final void startActivity(Context context, Class<?> cls) {
        c0_2.f(context, "<this>");
        context.startActivity(new Intent(context, cls));
    }

    /** A scan that cannot be used is signalled with the short "not accepted" tone. */
    public static void notifyScanFailure(Context context) {
        // The generator plays at volume 100 on the notification stream and holds native resources,
        // so it is released 200 ms later on the main looper, when the 200 ms tone has ended.
        android.media.ToneGenerator tone = new android.media.ToneGenerator(android.media.AudioManager.STREAM_NOTIFICATION, 100);
        tone.startTone(android.media.ToneGenerator.TONE_PROP_NACK, 200);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(tone::release, 200);
    }

    public static void showToast(Context fragment, String message) {
        c0_2.f(fragment, "<this>");
        c0_2.f(message, "message");
        // Cancelling the previous toast makes a new message replace the old one at once instead of
        // queuing behind it.
        Toast toast = AppUtils.toast;
        if (toast != null) {
            toast.cancel();
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        AppUtils.toast = Toast.makeText(fragment, message, 0);
        Toast toast2 = AppUtils.toast;
        if (toast2 != null) {
            toast2.show();
        }
    }

    @SuppressLint("HardwareIds")
    public static final String getAndroidId(Context context) {
        c0_2.f(context, "<this>");
        // Reads the ANDROID_ID secure setting through the context's content resolver.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        c0_2.e(string, "getString(contentResolve\u2026ttings.Secure.ANDROID_ID)");
        return string;
    }

    public static final int getDrawerIconId(Context context, String str) {
        c0_2.f(context, "<this>");
        // Because the name always begins with "drawer_", the start index never moves past the
        // first character, so only trailing characters of str are trimmed; for example str "red  "
        // yields "drawer_red".
        String s = "drawer_" + str;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // strip leading and trailing characters up to and including ' '
        int start = 0;
        int end = s.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            // A character counts as blank when the comparison with 32 gives zero or less; the loop
            // first advances start, then moves end back once a non-blank start is found.
            boolean isBlank = c0_2.h(s.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                end--;
            }
        }
        int identifier = resources.getIdentifier(s.subSequence(start, end + 1).toString(), "drawable", packageName);
        // getIdentifier returns 0 when no drawable has that name, and the default drawer_008800
        // icon is used instead.
        return identifier == 0 ? R.drawable.drawer_008800 : identifier;
    }

    public static final String formatDateRange(Context context, int i, Calendar calendar, Calendar calendar2) {
        c0_2.f(context, "<this>");
        c0_2.f(calendar, "calFrom");
        c0_2.f(calendar2, "calTo");
        // Index 0 means a custom range, shown with its actual dates; every other index uses a
        // fixed label.
        boolean isFilter = i == 0;
        String prefix = "[ ";
        String dateRangeText = android.support.v4.media.a_2.f(prefix)
                .append(CollectionUtils.formatDate("dd-MM-yyyy", Long.valueOf(calendar.getTimeInMillis())))
                .append(" - ")
                .append(CollectionUtils.formatDate("dd-MM-yyyy ", Long.valueOf(calendar2.getTimeInMillis())))
                .append(" ]")
                .toString();
        // The array is read even for index 0, so i must lie within R.array.date_range_array or
        // this throws; for example i = 2 returns the third label.
        String normalString = context.getResources().getStringArray(R.array.date_range_array)[i];
        if (!isFilter) {
            c0_2.e(normalString, "normalString");
            dateRangeText = normalString;
        }
        return dateRangeText;
    }
}
