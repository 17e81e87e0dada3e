/*
 * Descending comparator that orders rows by a date column. Each cell's text is parsed with a
 * SimpleDateFormat built, in the default locale, from the pattern that
 * TableAdapter.getDateFormatPattern returns for fieldDataType and that text. The instants are
 * compared by milliseconds in reverse, so the newest row comes first.
 */
package app.table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import table.RowCell;
import table.TableRowProvider;

public final class ReverseDateColumnComparator implements Comparator {
    public final int column;
    public final TableAdapter owner;
    public final int fieldDataType;

    public ReverseDateColumnComparator(int i, TableAdapter tableAdapter, int i2) {
        this.column = i;
        this.owner = tableAdapter;
        this.fieldDataType = i2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TableRowProvider t1 = (TableRowProvider) obj;
        TableRowProvider t2 = (TableRowProvider) obj2;
        int result = 0;
        int i = column;
        TableAdapter tableAdapter = owner;
        int i2 = fieldDataType;
        String dateStr1 = ((RowCell) t1.getTableRowData().get(i)).value;
        String dateStr2 = ((RowCell) t2.getTableRowData().get(i)).value;
        // Each cell is parsed with the pattern chosen from its own text.
        String dateFormat = tableAdapter.getDateFormatPattern(i2, dateStr1);
        try {
            DateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            Date date1 = format.parse(dateStr1);
            // A null parse result is replaced with the current time, so such a cell sorts as if
            // dated now.
            if (date1 == null) {
                date1 = new Date();
            }

            Date date2 = new SimpleDateFormat(tableAdapter.getDateFormatPattern(i2, dateStr2), Locale.getDefault()).parse(dateStr2);
            if (date2 == null) {
                date2 = new Date();
            }
            // Putting date2 first reverses the order; for example, millis of 1000 and 2000 give 1,
            // so the later row sorts first.
            result = Long.compare(date2.getTime(), date1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
