package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welratec.report.detail.widget.CustomTextView;

/** The leave request list (activity_leave_list): the list (also named rvLeaveList) and its no-data text. */
public final class RecyclerTextBinding2 implements e3.a_2 {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvLeaveList;
    public final CustomTextView tvNoData;

    public RecyclerTextBinding2(ConstraintLayout rootView, RecyclerView recyclerView, CustomTextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvLeaveList = recyclerView;
        this.tvNoData = tvNoData;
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
