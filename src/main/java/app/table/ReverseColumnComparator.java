/*
 * Descending comparator that works like ColumnComparator but swaps the operands of compareTo,
 * ordering rows by one column's text from high to low.
 */
package app.table;

import java.util.Comparator;

import table.RowCell;
import mh.o_2;
import table.TableRowProvider;

public final class ReverseColumnComparator implements Comparator {

    public final int column;

    public ReverseColumnComparator(int i) {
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
            // Swapping the operands reverses the order: "b" sorts before "a" and "9" before "10";
            // any exception is printed and the pair counts as equal (0).
            compare = value2.compareTo(value1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compare;
    }
}
