/*
 * Wraps the date range picker's root and its range list. There is no inflate or bind here, so
 * whoever builds it must pass both views already found.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The date range picker (activity_report_date_filter): the list of ranges (id rvDateRange). */
public final class ActivityReportDateFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ActivityReportDateFilterBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
