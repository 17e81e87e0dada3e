/*
 * Gives typed access to the tire pressure overview: the date filter button, the title showing the
 * date range, and the pressure table. The inflate overloads inflate the layout detached, attach it
 * on request and pass the root to bind. bind checks the three ids in a fixed order and throws
 * through missing on the first that is not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.FixTableLayout;

/** Binding of fragment_tire_pressure_overview: the date range row and the tire pressure log table. */
public final class FragmentTirePressureOverviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageButton btnDateFilter;
    public final FixTableLayout tblTirePressure;
    public final CustomTextView tvDateFilterTitle;

    public FragmentTirePressureOverviewBinding(LinearLayout rootView, AppCompatImageButton btnDateFilter, FixTableLayout tblTirePressure, CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.tblTirePressure = tblTirePressure;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTirePressureOverviewBinding inflate(LayoutInflater inflater) {
        // A null parent is only valid here because attachToParent is false.
        return inflate(inflater, null, false);
    }

    public static FragmentTirePressureOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root; the optional addView then
        // attaches it to parent.
        View root = inflater.inflate(R.layout.fragment_tire_pressure_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTirePressureOverviewBinding bind(View rootView) {
        // id is reassigned before each lookup so that a failure reports exactly which required
        // view is absent.
        int id;
        id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = rootView.findViewById(id);
        if (btnDateFilter == null) {
            throw missing(rootView, id);
        }
        id = R.id.tblTirePressure;
        FixTableLayout tblTirePressure = rootView.findViewById(id);
        if (tblTirePressure == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDateFilterTitle;
        CustomTextView tvDateFilterTitle = rootView.findViewById(id);
        if (tvDateFilterTitle == null) {
            throw missing(rootView, id);
        }
        // Built only after all three views are found. The root must be a LinearLayout or the cast
        // throws ClassCastException.
        return new FragmentTirePressureOverviewBinding((LinearLayout) rootView, btnDateFilter, tblTirePressure, tvDateFilterTitle);
    }

    /**
     * Builds the exception rather than throwing it, so each call site can use throw and the
     * compiler sees that path end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
