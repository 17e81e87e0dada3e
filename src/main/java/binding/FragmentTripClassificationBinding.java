/*
 * Binds the views of the trip classification layout: inflate creates the layout's view tree and
 * hands its root to bind, which looks up the date filter button, the table and the date title by
 * id and builds the binding around them. getRoot gives back the root, and the one-argument inflate
 * passes a null parent and does not attach.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

/** Binding of fragment_trip_classification: the date range row and the trips table. dateFilterTitle is the same view as tvDateFilterTitle. */
public final class FragmentTripClassificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton btnDateFilter;
    public final FixTableLayout tblExpense;
    public final CustomTextView tvDateFilterTitle;
    /**
     * Holds the same view as tvDateFilterTitle, because the constructor sets both fields from one
     * argument, so callers may use either name.
     */
    public final CustomTextView dateFilterTitle;

    public FragmentTripClassificationBinding(LinearLayout rootView, AppCompatImageButton btnDateFilter, FixTableLayout tblExpense, CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.tblExpense = tblExpense;
        this.tvDateFilterTitle = tvDateFilterTitle;
        this.dateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTripClassificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTripClassificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always receives the
        // layout's own root rather than the parent; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_trip_classification, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws a
            // NullPointerException, which is why the one-argument inflate passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTripClassificationBinding bind(View rootView) {
        // id holds the id currently being looked up, so each failure path can name the view that
        // was not found.
        int id;
        id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = rootView.findViewById(id);
        if (btnDateFilter == null) {
            throw missing(rootView, id);
        }
        id = R.id.tblExpense;
        FixTableLayout tblExpense = rootView.findViewById(id);
        if (tblExpense == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDateFilterTitle;
        CustomTextView tvDateFilterTitle = rootView.findViewById(id);
        if (tvDateFilterTitle == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayout; a root of any other type throws ClassCastException
        // here.
        return new FragmentTripClassificationBinding((LinearLayout) rootView, btnDateFilter, tblExpense, tvDateFilterTitle);
    }

    /**
     * Builds the error rather than throwing it, so each check in bind reads as throw missing(...);
     * the message names the view by its resource name, such as package:id/tblExpense.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
