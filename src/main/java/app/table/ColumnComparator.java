/*
 * Ascending comparator for TableRowProvider rows that orders them by the text of the RowCell in
 * one column.
 */
package app.table;

import java.util.Comparator;

import table.RowCell;
import mh.o_2;
import table.TableRowProvider;

public final class ColumnComparator implements Comparator {
    public final int column;

    public ColumnComparator(int i) {
        this.column = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TableRowProvider t1 = (TableRowProvider) obj;
        TableRowProvider t2 = (TableRowProvider) obj2;
        int compare = 0;
        // Only the first space-separated word of each cell is compared
        String value1 = (String) o_2.g0(((RowCell) t1.getTableRowData().get(column)).value, new String[]{" "}).get(0);
        String value2 = (String) o_2.g0(((RowCell) t2.getTableRowData().get(column)).value, new String[]{" "}).get(0);
        try {
            // String.compareTo is case-sensitive and character by character, so "10" sorts before
            // "9"; an exception is printed and the pair counts as equal (0).
            compare = value1.compareTo(value2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compare;
    }
}
