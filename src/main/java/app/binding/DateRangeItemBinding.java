package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * View binding of lay_report_date_range_item.xml: one date range row; the root fills both root and rootView
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class DateRangeItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView selectedDateIcon;

    public final ConstraintLayout rootView;

    public final CustomTextView dateRangeTitle;

    public DateRangeItemBinding(ConstraintLayout root, AppCompatImageView selectedDateIcon, ConstraintLayout rootView, CustomTextView dateRangeTitle) {
        this.root = root;
        this.selectedDateIcon = selectedDateIcon;
        this.rootView = rootView;
        this.dateRangeTitle = dateRangeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
