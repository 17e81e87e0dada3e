package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The date range picker (activity_report_date_filter): the list of ranges (id rvDateRange). */
public final class ActivityReportDateFilterBinding implements e3.a_2 {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ActivityReportDateFilterBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
