package helpers;

import java.util.Calendar;

/**
 * Calendar helpers shared by the report screens.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * Now, with two fields set: createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59) is
     * today at 23:59, seconds and milliseconds left as they are.
     */
    public static Calendar createCalendar(int field, int value, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(field, value);
        calendar.set(field2, value2);
        return calendar;
    }

    /**
     * The host activity's default CreationExtras (activityViewModels); message names the
     * expression if there is none.
     */
    public static androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras(androidx.fragment.app.Fragment fragment, String message) {
        androidx.lifecycle.viewmodel.CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        if (extras == null) {
            throw new NullPointerException(message);
        }
        return extras;
    }

    public static androidx.lifecycle.viewmodel.CreationExtras requireDefaultViewModelCreationExtras(androidx.fragment.app.Fragment fragment, String message) {
        return defaultCreationExtras(fragment, message);
    }

    public static androidx.lifecycle.viewmodel.CreationExtras creationExtrasOf(androidx.fragment.app.Fragment fragment, String message) {
        return requireDefaultViewModelCreationExtras(fragment, message);
    }

    public static androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras(androidx.fragment.app.Fragment fragment, String message) {
        return defaultCreationExtras(fragment, message);
    }

    public static androidx.lifecycle.viewmodel.CreationExtras getDefaultCreationExtras(androidx.fragment.app.Fragment fragment, String message) {
        return defaultCreationExtras(fragment, message);
    }

    /** prefix, the number, then suffix, as one string. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
