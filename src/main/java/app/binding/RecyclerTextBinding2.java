/*
 * Holds the leave list screen's root, its RecyclerView and the text shown when the list is empty.
 * The constructor stores one list reference into two fields, so code using either name acts on the
 * same RecyclerView.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welratec.report.detail.widget.CustomTextView;

/** The leave request list (activity_leave_list): the list (also named rvLeaveList) and its no-data text. */
public final class RecyclerTextBinding2 implements ViewBinding {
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
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
