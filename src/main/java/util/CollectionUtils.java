package util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared helpers for lists and report date ranges.
 *
 * A date range is picked by its position in the date range list (R.array.date_range_array):
 * 0 Custom (no preset: today from 00:00:00 until now), 1 Today, 2 Yesterday, 3 This week,
 * 4 Last week, 5 Last 7 days, 6 Last 15 days, 7 Last 30 days, 8 Last month, 9 Last 3 months,
 * 10 This month (the dashboard's period: the first day of the current month until now).
 * Each range starts at 00:00:00 of its first day and ends at 23:59:59 of its last day, or now
 * when the last day is today.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The start (element 0) and end (element 1) of the range at this list position. */
    public static ArrayList<Calendar> getDateRange(int position) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        switch (position) {
            case 2: // Yesterday
                from.add(Calendar.DAY_OF_MONTH, -1);
                to.add(Calendar.DAY_OF_MONTH, -1);
                endOfDay(to);
                break;
            case 3: // This week
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                if (from.after(to)) {
                    from.add(Calendar.WEEK_OF_YEAR, -1);
                }
                break;
            case 4: // Last week
                from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
                if (from.after(to)) {
                    from.add(Calendar.WEEK_OF_YEAR, -1);
                }
                from.add(Calendar.WEEK_OF_YEAR, -1);
                to.setTimeInMillis(from.getTimeInMillis());
                to.add(Calendar.DAY_OF_MONTH, 6);
                endOfDay(to);
                break;
            case 5: // Last 7 days, today included
                from.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case 6: // Last 15 days
                from.add(Calendar.DAY_OF_MONTH, -14);
                break;
            case 7: // Last 30 days
                from.add(Calendar.DAY_OF_MONTH, -29);
                break;
            case 8: // Last month
                from.set(Calendar.DAY_OF_MONTH, 1);
                from.add(Calendar.MONTH, -1);
                to.setTimeInMillis(from.getTimeInMillis());
                to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
                endOfDay(to);
                break;
            case 9: // Last 3 months
                from.add(Calendar.MONTH, -3);
                break;
            case 10: // This month
                from.set(Calendar.DAY_OF_MONTH, 1);
                break;
            default: // 0 Custom and 1 Today
                break;
        }
        startOfDay(from);
        ArrayList<Calendar> range = new ArrayList<>();
        range.add(from);
        range.add(to);
        return range;
    }

    /** The same range as getDateRange, under the name the report screens call. */
    public static ArrayList<Calendar> getCalendars(int position) {
        return getDateRange(position);
    }

    /** The same range as getDateRange, under the name the expense screen calls. */
    public static ArrayList<Calendar> createCalendars(int position) {
        return getDateRange(position);
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Formats a date (a Date, a Calendar, or epoch milliseconds as a Long) with the pattern in
     * the device's locale. null gives "".
     */
    public static String formatDate(String pattern, Object date) {
        if (date == null) {
            return "";
        }
        Date value;
        if (date instanceof Date) {
            value = (Date) date;
        } else if (date instanceof Calendar) {
            value = ((Calendar) date).getTime();
        } else {
            value = new Date(((Number) date).longValue());
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(value);
    }

    /** A read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** A list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return listOf(elements);
    }

    /** A list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return listOf(elements);
    }

    /** The size of a collection, or 10 for any other iterable (a capacity to start a list with). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
