/*
 * Holds the accident breakdown overview's views: a LinearLayout root with a date filter button, a
 * FixTableLayout table and a title text. inflate builds the layout and attaches it if asked. It
 * then checks the three children in order and returns a binding, or throws naming the first one
 * that is absent.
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

import androidx.viewbinding.ViewBinding;

public final class AccidentBreakdownBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageButton btnDateFilter;

    public final FixTableLayout tableAccidentBreakdown;

    public final CustomTextView tvDateFilterTitle;

    public AccidentBreakdownBinding(LinearLayout rootView,
            AppCompatImageButton btnDateFilter,
            FixTableLayout tableAccidentBreakdown,
            CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.tableAccidentBreakdown = tableAccidentBreakdown;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent must be non-null, since addView is called on it.
     */
    public static AccidentBreakdownBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout parameters, while the addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.fragment_accident_breakdown_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the child that could not be found, for the error message.
        int id;
        // The block is left at the first null, so later children go unchecked: with
        // tableAccidentBreakdown absent, id stays at that id and tvDateFilterTitle is never looked
        // at.
        missingId: {
            id = R.id.btnDateFilter;
            AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(root, id);
            if (btnDateFilter == null) {
                break missingId;
            }

            id = R.id.tableAccidentBreakdown;
            FixTableLayout tableAccidentBreakdown = (FixTableLayout) z_2.C(root, id);
            if (tableAccidentBreakdown == null) {
                break missingId;
            }

            id = R.id.tvDateFilterTitle;
            CustomTextView tvDateFilterTitle = (CustomTextView) z_2.C(root, id);
            if (tvDateFilterTitle == null) {
                break missingId;
            }

            return new AccidentBreakdownBinding((LinearLayout) root, btnDateFilter, tableAccidentBreakdown,
                    tvDateFilterTitle);
        }
        // getResourceName returns the package:type/entry form, so the message ends in id/ and the
        // child's entry name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
