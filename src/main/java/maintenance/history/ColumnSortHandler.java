/*
 * Sorts the maintenance history detail table by one column: the first argument is read as a column
 * index and given both to the activity's table adapter and to a new ItemComparator built for that
 * same index.
 */
package maintenance.history;

import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryDetailActivity;

import app.table.TableAdapter;
import eh.q_2;
import kotlin.jvm.internal.Lambda;
import app.eventloop.c0_2;

public final class ColumnSortHandler extends Lambda implements q_2 {

    public final MaintenanceHistoryDetailActivity activity;

    public ColumnSortHandler(MaintenanceHistoryDetailActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {

        int intValue = ((Number) obj).intValue();

        c0_2.f((String) obj2, "<anonymous parameter 1>");

        TableAdapter tableAdapter = activity.tableAdapter;

        if (tableAdapter == null)
            c0_2.p("adapter");

        // Example: index 12 builds a comparator that orders rows by expense.
        tableAdapter.sortWithComparator(intValue, new ItemComparator(intValue));

        return sg.j_2.a;
    }

}
