/*
 * Descending comparator that orders rows by a time-of-day column. The pattern is chosen from the
 * first row's cell alone by counting its colons, and one formatter then parses both cells, so both
 * rows must use the same time layout. The parsed times are compared in reverse, so the latest time
 * comes first.
 */
package app.table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import table.RowCell;
import table.TableRowProvider;

public final class ReverseTimeColumnComparator implements Comparator {

    public final int column;

    public ReverseTimeColumnComparator(int i) {
        this.column = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TableRowProvider t1 = (TableRowProvider) obj;
        TableRowProvider t2 = (TableRowProvider) obj2;
        int col = column;
        String timeStr1 = ((RowCell) t1.getTableRowData().get(col)).value;

        String timeStr2 = ((RowCell) t2.getTableRowData().get(col)).value;

        int count = 0;
        String timeFormat = null;

        String str1 = timeStr1;
        int i2 = 0;

        int length = str1.length();

        // Count the colons to tell "HH:mm" from "HH:mm:ss"
        while (i2 < length) {

            char c = str1.charAt(i2);

            ++i2;
            boolean isColon = false;
            if (c == ':') {
                isColon = true;
            }

            if (isColon) {
                ++count;
            }
        }

        // Exactly one colon selects HH:mm, while zero, two or more colons fall back to HH:mm:ss;
        // for example, "09:30" has one colon and "09:30:15" has two.
        if (count == 1) {
            timeFormat = "HH:mm";
        } else {
            timeFormat = "HH:mm:ss";
        }

        Locale locale = Locale.getDefault();
        DateFormat timeFormatDate = new SimpleDateFormat(timeFormat, locale);
        int result = 0;
        try {
            Date time1 = timeFormatDate.parse(timeStr1);
            Date time2 = timeFormatDate.parse(timeStr2);
            if (time2 != null) {
                // Calling compareTo on time2 with time1 reverses the order; a parse failure or a
                // null result leaves 0, so the rows count as equal.
                result = time2.compareTo(time1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
