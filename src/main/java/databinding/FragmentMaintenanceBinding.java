/*
 * Gives typed access to the maintenance report screen: the date filter button and title, the
 * table, the card list and a nested no-data panel. inflate inflates the layout detached, attaches
 * it on request and calls bind. bind resolves five ids through nested null checks and passes the
 * found no-data view to NoDataViewBinding.bind, so that panel is held as a binding rather than a
 * plain view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import app.binding.NoDataViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Binding of fragment_maintenance (the maintenance reports): the date range row, the table and the
 * card list (one of them shown at a time), and the no-data panel.
 */
public final class FragmentMaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton dateFilterButton;
    public final CustomTextView titleText;
    public final FixTableLayout tableMaintenance;
    public final BaseRecyclerView rvCardReportData;
    /**
     * A nested binding, built in bind from the view with id noDataView, rather than the view
     * itself.
     */
    public final NoDataViewBinding noDataView;

    public FragmentMaintenanceBinding(LinearLayout rootView, AppCompatImageButton dateFilterButton, CustomTextView titleText,
            FixTableLayout tableMaintenance, BaseRecyclerView rvCardReportData, NoDataViewBinding noDataView) {
        this.rootView = rootView;
        this.dateFilterButton = dateFilterButton;
        this.titleText = titleText;
        this.tableMaintenance = tableMaintenance;
        this.rvCardReportData = rvCardReportData;
        this.noDataView = noDataView;
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater) {
        // Inflates standalone with no parent; with a null parent, attachToParent must remain
        // false.
        return inflate(inflater, null, false);
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the fragment's own root, even when it is then
        // added to parent.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMaintenanceBinding bind(View rootView) {
        // id is set before each lookup and left at the failing one when a check falls through, so
        // the single throw at the end names that id.
        int id = R.id.dateFilterButton;
        AppCompatImageButton dateFilterButton = rootView.findViewById(id);
        if (dateFilterButton != null) {
            id = R.id.titleText;
            CustomTextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.tableMaintenance;
                FixTableLayout tableMaintenance = rootView.findViewById(id);
                if (tableMaintenance != null) {
                    id = R.id.rvCardReportData;
                    BaseRecyclerView rvCardReportData = rootView.findViewById(id);
                    if (rvCardReportData != null) {
                        id = R.id.noDataView;
                        // Found as a plain View because it is wrapped by NoDataViewBinding.bind
                        // below.
                        View noDataView = rootView.findViewById(id);
                        if (noDataView != null) {
                            // The cast requires a LinearLayout root, matching getRoot's declared
                            // type.
                            return new FragmentMaintenanceBinding((LinearLayout) rootView, dateFilterButton, titleText,
                                    tableMaintenance, rvCardReportData, NoDataViewBinding.bind(noDataView));
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails. For example, a missing rvCardReportData leaves id
        // equal to R.id.rvCardReportData, and noDataView is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
