package androidx.fragment.app;

import android.content.Intent;

import java.util.Calendar;

/**
 * The app's helper that R8 merged under this name: b puts a calendar into an Intent as its time in
 * epoch milliseconds (read back with getLongExtra, as ReportDateDialogFilter does).
 */
public final class n_2 {
    private n_2() {
    }

    public static Intent b(Calendar calendar, Intent intent, String key) {
        return intent.putExtra(key, calendar.getTime().getTime());
    }
}
