package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welratec.report.detail.widget.CustomTextView;
import e3.a_2;

/**
 * View binding of lay_report_date_range_item.xml: one date range row; the root fills both root and rootView
 * Written by hand; getRoot() (a()) returns the layout's root view.
 */
public final class DateRangeItemBinding implements a_2 {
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
    public View a() {
        return root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
