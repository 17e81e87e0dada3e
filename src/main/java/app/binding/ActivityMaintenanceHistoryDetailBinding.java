/*
 * Binds the maintenance history detail layout under a LinearLayout root: a FixTableLayout and a
 * RecyclerView for the records, plus an included no-data panel bound through NoDataViewBinding.
 * bind walks a nested chain of lookups and builds the binding only when all three are found.
 * Otherwise it falls through to one exception naming the id last tried.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.report.overview.FixTableLayout;

/** Binding of activity_maintenance_history_detail: the records as a table or as cards, and the no-data panel. */
public final class ActivityMaintenanceHistoryDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FixTableLayout tableMaintenance;
    public final RecyclerView rvCardReportData;
    /**
     * A nested binding, not a view: bind wraps the included layout's root, so that layout's own
     * children are reached through it.
     */
    public final NoDataViewBinding noDataView;

    public ActivityMaintenanceHistoryDetailBinding(LinearLayout rootView, FixTableLayout tableMaintenance,
            RecyclerView rvCardReportData, NoDataViewBinding noDataView) {
        this.rootView = rootView;
        this.tableMaintenance = tableMaintenance;
        this.rvCardReportData = rvCardReportData;
        this.noDataView = noDataView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMaintenanceHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMaintenanceHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_maintenance_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMaintenanceHistoryDetailBinding bind(View rootView) {
        // id is updated before each lookup so the single throw after the chain reports the view
        // that failed. For example, it names rvCardReportData when the table was found but the
        // list was not.
        int id = R.id.tableMaintenance;
        FixTableLayout tableMaintenance = rootView.findViewById(id);
        if (tableMaintenance != null) {
            id = R.id.rvCardReportData;
            RecyclerView rvCardReportData = rootView.findViewById(id);
            if (rvCardReportData != null) {
                id = R.id.noDataView;
                View noDataView = rootView.findViewById(id);
                if (noDataView != null) {
                    return new ActivityMaintenanceHistoryDetailBinding((LinearLayout) rootView, tableMaintenance,
                            rvCardReportData, NoDataViewBinding.bind(noDataView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
