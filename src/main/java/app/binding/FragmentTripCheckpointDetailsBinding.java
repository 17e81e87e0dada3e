/*
 * Turns an inflated trip checkpoint layout into a binding with typed fields for its six text views
 * and two buttons. inflate creates the view tree and passes it to bind, which looks up each
 * required id in a fixed order and stops at the first one missing. The constructor is private, so
 * bind is the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_trip_checkpoint_details: a trip checkpoint's details and its Preview and
 * Deliver buttons.
 */
public final class FragmentTripCheckpointDetailsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppCompatTextView tvCheckpointName;
    public final AppCompatTextView tvTripName;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvEstArrival;
    public final AppCompatTextView tvActualArrival;
    public final MaterialButton btnPreview;
    public final MaterialButton btnDeliver;

    private FragmentTripCheckpointDetailsBinding(ScrollView rootView, AppCompatTextView tvCheckpointName,
            AppCompatTextView tvTripName, AppCompatTextView tvAddress, AppCompatTextView tvStatus,
            AppCompatTextView tvEstArrival, AppCompatTextView tvActualArrival, MaterialButton btnPreview,
            MaterialButton btnDeliver) {
        this.rootView = rootView;
        this.tvCheckpointName = tvCheckpointName;
        this.tvTripName = tvTripName;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
        this.tvEstArrival = tvEstArrival;
        this.tvActualArrival = tvActualArrival;
        this.btnPreview = btnPreview;
        this.btnDeliver = btnDeliver;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentTripCheckpointDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own ScrollView rather than the
        // parent, and bind needs that root; the parent still supplies layout parameters. Attaching
        // is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_trip_checkpoint_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTripCheckpointDetailsBinding bind(View rootView) {
        // The order of these ids must match the casts and constructor arguments below: views[0]
        // becomes tvCheckpointName and views[7] becomes btnDeliver, so inserting an id means
        // shifting every later index.
        int[] ids = {R.id.tvCheckpointName, R.id.tvTripName, R.id.tvAddress, R.id.tvStatus,
                R.id.tvEstArrival, R.id.tvActualArrival, R.id.btnPreview, R.id.btnDeliver};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a ScrollView, or a found view of another class, fails here with
        // ClassCastException rather than with the missing-view error.
        return new FragmentTripCheckpointDetailsBinding((ScrollView) rootView,
                (AppCompatTextView) views[0], (AppCompatTextView) views[1], (AppCompatTextView) views[2],
                (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5],
                (MaterialButton) views[6], (MaterialButton) views[7]);
    }
}
