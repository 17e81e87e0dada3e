/*
 * Holds the trip start form's views under a NestedScrollView root: a name entry, a vendor
 * auto-complete, two radio groups, and cancel and start buttons. inflate is the only builder
 * declared here. It inflates the layout, checks each required view and constructs the binding,
 * throwing if any view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/** Binding of res/layout/lay_trip_start.xml: the dashboard's "start a classified trip" form. */
public final class TripStartBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatEditText etTripName;
    public final AppCompatAutoCompleteTextView tvVendor;
    public final RadioGroup rgTripType;
    public final RadioGroup rgCalculationType;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnStart;

    public TripStartBinding(NestedScrollView rootView, AppCompatEditText etTripName, AppCompatAutoCompleteTextView tvVendor,
            RadioGroup rgTripType, RadioGroup rgCalculationType, AppCompatButton btnCancel, AppCompatButton btnStart) {
        this.rootView = rootView;
        this.etTripName = etTripName;
        this.tvVendor = tvVendor;
        this.rgTripType = rgTripType;
        this.rgCalculationType = rgCalculationType;
        this.btnCancel = btnCancel;
        this.btnStart = btnStart;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TripStartBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is not attached and takes no layout parameters from
        // a container; the caller places it.
        View root = inflater.inflate(R.layout.lay_trip_start, null, false);
        int id;
        // The labeled block lets any failed lookup break straight to the single throw, and id is
        // set before each lookup so the message names the first missing view. For example, a
        // missing rgTripType leaves id at R.id.rgTripType and skips both button lookups.
        missingId: {
            id = R.id.etTripName;
            AppCompatEditText etTripName = (AppCompatEditText) z_2.C(root, id);
            if (etTripName == null) break missingId;
            id = R.id.tvVendor;
            AppCompatAutoCompleteTextView tvVendor = (AppCompatAutoCompleteTextView) z_2.C(root, id);
            if (tvVendor == null) break missingId;
            id = R.id.rgTripType;
            RadioGroup rgTripType = (RadioGroup) z_2.C(root, id);
            if (rgTripType == null) break missingId;
            id = R.id.rgCalculationType;
            RadioGroup rgCalculationType = (RadioGroup) z_2.C(root, id);
            if (rgCalculationType == null) break missingId;
            id = R.id.btnCancel;
            AppCompatButton btnCancel = (AppCompatButton) z_2.C(root, id);
            if (btnCancel == null) break missingId;
            id = R.id.btnStart;
            AppCompatButton btnStart = (AppCompatButton) z_2.C(root, id);
            if (btnStart == null) break missingId;
            // Reached only when all six views were found; the root must be a NestedScrollView or
            // the cast fails.
            return new TripStartBinding((NestedScrollView) root, etTripName, tvVendor, rgTripType, rgCalculationType, btnCancel, btnStart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
