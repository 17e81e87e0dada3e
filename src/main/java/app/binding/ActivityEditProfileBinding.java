/*
 * Binds the edit profile layout: a toolbar, three text inputs and a save Button under a
 * LinearLayout root, each exposed as a final field. Callers either inflate, which creates the
 * layout from resources and may attach it to a parent, or call bind on a view tree that is already
 * inflated. Both paths end in bind, which finds every child by id in declaration order and throws
 * NullPointerException with the resource name of the first one absent. The root is cast only after
 * all five children are found, so a wrong root type surfaces after the id checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** The edit profile screen (activity_edit_profile): the driver's name, contact number and email, and the save button. */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view the caller passed to bind.
     */
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final EditText etEmployeeName;

    public final EditText etContactNumber;

    public final EditText etDriverEmail;

    public final Button btnSave;

    public ActivityEditProfileBinding(LinearLayout rootView, Toolbar toolbar, EditText etEmployeeName, EditText etContactNumber, EditText etDriverEmail, Button btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etEmployeeName = etEmployeeName;
        this.etContactNumber = etContactNumber;
        this.etDriverEmail = etDriverEmail;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The attach flag stays false so inflate
        // returns the new view, not the parent, and bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            // The view is added after inflation; a null parent with attachToParent true throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditProfileBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        // If the view at this id is not an EditText, the implicit cast on assignment throws
        // ClassCastException rather than the NullPointerException below.
        EditText etEmployeeName = rootView.findViewById(R.id.etEmployeeName);
        if (etEmployeeName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etEmployeeName)));
        }
        EditText etContactNumber = rootView.findViewById(R.id.etContactNumber);
        if (etContactNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etContactNumber)));
        }
        EditText etDriverEmail = rootView.findViewById(R.id.etDriverEmail);
        if (etDriverEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etDriverEmail)));
        }
        Button btnSave = rootView.findViewById(R.id.btnSave);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnSave)));
        }
        return new ActivityEditProfileBinding((LinearLayout) rootView, toolbar, etEmployeeName, etContactNumber, etDriverEmail, btnSave);
    }
}
