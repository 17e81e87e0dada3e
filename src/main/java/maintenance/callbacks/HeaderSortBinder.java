/*
 * Given a column index, a title and a header view, it sorts the maintenance overview table by that
 * column. A MaintenanceFieldComparator built for the column is wrapped in a FunctionComparator and
 * passed, with the column, to the adapter's sortWithComparator. The title and view arguments are
 * not used for sorting.
 */
package maintenance.callbacks;

import android.widget.TextView;

import com.welratec.dvir.ui.maintenance.MaintenanceOverview;

import app.eventloop.c0_2;

import app.table.TableAdapter;

public final class HeaderSortBinder extends kotlin.jvm.internal.Lambda implements eh.q_2 {
   public final MaintenanceOverview overview;

   public HeaderSortBinder(MaintenanceOverview overview) {
      super(3);
      this.overview = overview;
   }

   @Override
   public final Object k(Object columnValue, Object titleValue, Object viewValue) {
      int column = ((Number)columnValue).intValue();
      String title = (String)titleValue;
      TextView headerView = (TextView)viewValue;
      c0_2.f(title, "<anonymous parameter 1>");
      TableAdapter adapter = this.overview.adapter;
      // The overview's adapter must be set before a sort. If it is still null, the call ends in an
      // exception instead of sorting.
      if(adapter == null) {
         c0_2.p("adapter");
         throw null;
      }

      MaintenanceFieldComparator comparator = new MaintenanceFieldComparator(column);
      adapter.sortWithComparator(column, new FunctionComparator(comparator));
      return sg.j_2.a;
   }
}
