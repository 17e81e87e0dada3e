/*
 * Holds the views of the tire depth overview screen so callers reach them as typed fields instead
 * of repeated lookups. The caller finds the views and passes them to the public constructor.
 * Nothing here looks views up or checks them for null, and getRoot hands back the outer
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

/**
 * The tire depth overview (fragment_tire_depth_overview, built by ui/tireManagement
 * ViewBindingInflater): date filter button and title, and the depth table.
 */
public final class FragmentTireDepthOverviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton btnDateFilter;
    public final FixTableLayout tblTireDepth;
    public final CustomTextView tvDateFilterTitle;

    public FragmentTireDepthOverviewBinding(LinearLayout rootView, AppCompatImageButton btnDateFilter,
            FixTableLayout tblTireDepth, CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.tblTireDepth = tblTireDepth;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
