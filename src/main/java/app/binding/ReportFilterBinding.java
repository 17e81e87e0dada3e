/*
 * Binds a date-filtered report list: a ConstraintLayout root with a filter button, the filter row,
 * a FixTableLayout list and a title text. bind checks the four children in order and either builds
 * the binding or throws naming the first one that is absent. FilterPanelBinding and
 * FilterSectionBinding nest it as subView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

import androidx.viewbinding.ViewBinding;

public final class ReportFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton btnDateFilter;

    /**
     * Filled from the child with id layDateFilter, not one named itemLayout.
     */
    public final RelativeLayout itemLayout;

    public final FixTableLayout reportList;

    public final CustomTextView tvDateFilterTitle;

    public ReportFilterBinding(ConstraintLayout rootView,
            AppCompatImageButton btnDateFilter,
            RelativeLayout itemLayout, FixTableLayout reportList,
            CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.itemLayout = itemLayout;
        this.reportList = reportList;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The checks run btnDateFilter, layDateFilter, reportList, tvDateFilterTitle; if reportList is
     * absent, the message names reportList and the title is never checked.
     */
    public static ReportFilterBinding bind(View rootView) {
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            id = R.id.btnDateFilter;
            AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(rootView, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            id = R.id.layDateFilter;
            RelativeLayout itemLayout = (RelativeLayout) z_2.C(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.reportList;
            FixTableLayout reportList = (FixTableLayout) z_2.C(rootView, id);
            if (reportList == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(rootView, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all four children have been found.
            return new ReportFilterBinding((ConstraintLayout) rootView, btnDateFilter, itemLayout, reportList,
                    tvDateFilterTitle);
        }
        // The message is the fixed prefix joined to the full resource name, which ends in id/ and
        // the entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
