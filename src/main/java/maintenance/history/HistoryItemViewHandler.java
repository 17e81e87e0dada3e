/*
 * Starts MaintenanceHistoryDetailActivity when called with a position and a
 * MaintenanceHistoryItem. It bundles the item as "MaintenanceHistoryData", the fragment's
 * calendarFrom and calendarTo through n_2.b under "from" and "to", its reportPeriod as
 * "datePosition" and its viewMode as "reportMode".
 */
package maintenance.history;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;

import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryDetailActivity;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryItemViewHandler extends Lambda implements Function2 {

        public final MaintenanceHistoryFragment fragment;

        public HistoryItemViewHandler(MaintenanceHistoryFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object i, Object t) {
            ((Number) i).intValue();
            MaintenanceHistoryItem item = (MaintenanceHistoryItem) t;
            Fragment fragment = this.fragment;
            Intent putExtra = new Intent(this.fragment.getActivity(), MaintenanceHistoryDetailActivity.class)
                    .putExtra("MaintenanceHistoryData", item);
            Intent putExtra2 = n_2.b(this.fragment.calendarFrom, putExtra, "from");
            // The fragment starts the Intent returned by the second n_2.b call, with the two
            // extras added; the first call's result feeds that second call.
            fragment.startActivity(n_2.b(this.fragment.calendarTo, putExtra2, "to").putExtra("datePosition", this.fragment.reportPeriod)
                    .putExtra("reportMode", this.fragment.viewMode));
            return sg.j_2.a;
        }
    }
