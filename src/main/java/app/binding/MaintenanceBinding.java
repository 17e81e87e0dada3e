/*
 * Holds the maintenance screen's views: a LinearLayout root with a date filter button, a nested
 * no-data binding, a BaseRecyclerView, a FixTableLayout table and a title text. inflate builds the
 * layout and attaches it if asked. It then checks the children in a fixed order, binding the
 * no-data child through StateHeaderBinding.bindEmptyState, and returns the binding or throws
 * naming the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageButton btnDateFilter;

    /**
     * Built by bindEmptyState, so it is variant 0, with the no-data RelativeLayout as both its
     * root and rootLayout.
     */
    public final StateHeaderBinding noDataView;

    public final BaseRecyclerView rvCardReportData;

    public final FixTableLayout tableMaintenance;

    public final CustomTextView tvDateFilterTitle;

    public MaintenanceBinding(LinearLayout rootView,
            AppCompatImageButton btnDateFilter, StateHeaderBinding noDataView,
            BaseRecyclerView rvCardReportData, FixTableLayout tableMaintenance,
            CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.noDataView = noDataView;
        this.rvCardReportData = rvCardReportData;
        this.tableMaintenance = tableMaintenance;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent when attachToParent is true; the root is cast to LinearLayout
     * only after every child has been found.
     */
    public static MaintenanceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; the addView below attaches the root
        // when the flag asks for it.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            id = R.id.btnDateFilter;
            AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(root, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            // Only presence is checked here. The nested bind then casts this child to
            // RelativeLayout and needs its own tv_no_data, throwing with that id instead, so a
            // faulty no-data panel stops the checks before rvCardReportData.
            id = R.id.noDataView;
            View noDataView = z_2.C(root, id);
            if (noDataView == null) {
                break missingId;
            }
            StateHeaderBinding binding_noDataView = StateHeaderBinding.bindEmptyState(noDataView);

            id = R.id.rvCardReportData;
            BaseRecyclerView rvCardReportData = (BaseRecyclerView) z_2.C(root, id);
            if (rvCardReportData == null) {
                break missingId;
            }

            id = R.id.tableMaintenance;
            FixTableLayout tableMaintenance = (FixTableLayout) z_2.C(root, id);
            if (tableMaintenance == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(root, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            return new MaintenanceBinding((LinearLayout) root, btnDateFilter, binding_noDataView,
                    rvCardReportData, tableMaintenance, tvDateFilterTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
