/*
 * Loads the maintenance overview table from a fetch result, hiding progress on the host activity
 * first. A success clears the table adapter and adds the returned list, and a failure shows an
 * error dialog on the host activity.
 */
package maintenance.callbacks;

import app.base.Result;
import errors.ErrorDialogs;

import com.welratec.dvir.ui.maintenance.MaintenanceOverview;

import java.util.ArrayList;

import app.eventloop.c0_2;

import app.table.TableAdapter;

public final class OverviewResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MaintenanceOverview overview;

   public OverviewResultHandler(MaintenanceOverview overview) {
      super(1);
      this.overview = overview;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      MaintenanceOverview overview = this.overview;
      overview.getHostActivity().setProgressVisible(false);
      if(result instanceof Result.Success) {
         TableAdapter adapter = overview.adapter;
         // The adapter must be set before data arrives. If it is null, the handler ends in an
         // exception before anything is cleared.
         if(adapter == null) {
            c0_2.p("adapter");
            throw null;
         }

         // Clearing first replaces the rows instead of adding to them, so a repeated fetch does
         // not duplicate them.
         adapter.clear();
         TableAdapter refreshedAdapter = overview.adapter;
         if(refreshedAdapter == null) {
            c0_2.p("adapter");
            throw null;
         }

         refreshedAdapter.addData((ArrayList)((Result.Success)result).data);
      } else if(result instanceof Result.Failure) {
         c0_2.e(result, "it");
         ErrorDialogs.showError((Result.Failure)result, overview.getHostActivity());
      }

      return sg.j_2.a;
   }
}
