/*
 * Builds a DateRangeItemBinding from lay_report_date_range_item through k, which takes a
 * LayoutInflater, a parent ViewGroup and an attach flag as untyped objects. DateRangeAdapter hands
 * the single shared INSTANCE to its base class.
 */
package app.adapter;

import app.binding.DateRangeItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class DateRangeItemInflater extends fh.i_2 implements eh.q_2 {
    public static final DateRangeItemInflater INSTANCE = new DateRangeItemInflater();

    public DateRangeItemInflater() {
        super(3, DateRangeItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayReportDateRangeItemBinding;");
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // The layout is inflated detached and added to the parent by hand only when the flag is
        // true, so the value used below is always the inflated root and never the parent.
        View inflate = layoutInflater.inflate(R.layout.lay_report_date_range_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Id reported when a required child view is missing
        int missingId = R.id.ivSelectedDate;
        AppCompatImageView selectedDateIcon = (AppCompatImageView) z_2.C(inflate, R.id.ivSelectedDate);
        if (selectedDateIcon != null) {
            ConstraintLayout layout = (ConstraintLayout) inflate;
            CustomTextView dateRangeTitle = (CustomTextView) z_2.C(inflate, R.id.tvDateRangeTitle);
            if (dateRangeTitle != null) {
                return new DateRangeItemBinding(layout, selectedDateIcon, layout, dateRangeTitle);
            }
            // This is reached only when the icon exists but the title does not, so the message
            // names tvDateRangeTitle; if the icon is missing, the title is never checked.
            missingId = R.id.tvDateRangeTitle;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
