/*
 * Connects the check-in/out dialog layout to typed fields and binds them from an inflated tree.
 * inflate creates the views from R.layout.dialog_check_in_chek_out and passes the root to bind,
 * which looks up five children with findViewById in nested checks. Each level runs only if the
 * level above found its view, so the first absent id stops the search and leads to a
 * NullPointerException naming it. When all five are found, the ConstraintLayout root and the views
 * are passed to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of dialog_check_in_chek_out.xml: the check-in/out button (icon and text) and the finding-location loader */
public final class DialogCheckInChekOutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout btnCheckInOut;
    public final AppCompatImageView ivCheckInOut;
    public final AppCompatTextView tvCheckInOut;
    public final Group groupLocation;
    public final AppCompatImageView ivFindingLocation;

    public DialogCheckInChekOutBinding(ConstraintLayout rootView, LinearLayout btnCheckInOut, AppCompatImageView ivCheckInOut, AppCompatTextView tvCheckInOut, Group groupLocation, AppCompatImageView ivFindingLocation) {
        this.rootView = rootView;
        this.btnCheckInOut = btnCheckInOut;
        this.ivCheckInOut = ivCheckInOut;
        this.tvCheckInOut = tvCheckInOut;
        this.groupLocation = groupLocation;
        this.ivFindingLocation = ivFindingLocation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogCheckInChekOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view the layout root; attaching, when
     * asked, happens through addView and needs a non-null parent.
     */
    public static DialogCheckInChekOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_check_in_chek_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCheckInChekOutBinding bind(View root) {
        // id is set before each lookup, so when any check fails the nesting falls through to the
        // throw with the id whose lookup returned null.
        int id = R.id.btnCheckInOut;
        LinearLayout btnCheckInOut = root.findViewById(id);
        if (btnCheckInOut != null) {
            id = R.id.ivCheckInOut;
            AppCompatImageView ivCheckInOut = root.findViewById(id);
            if (ivCheckInOut != null) {
                id = R.id.tvCheckInOut;
                AppCompatTextView tvCheckInOut = root.findViewById(id);
                if (tvCheckInOut != null) {
                    id = R.id.groupLocation;
                    Group groupLocation = root.findViewById(id);
                    if (groupLocation != null) {
                        id = R.id.ivFindingLocation;
                        AppCompatImageView ivFindingLocation = root.findViewById(id);
                        if (ivFindingLocation != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // ConstraintLayout for the cast to work.
                            return new DialogCheckInChekOutBinding((ConstraintLayout) root, btnCheckInOut, ivCheckInOut, tvCheckInOut, groupLocation, ivFindingLocation);
                        }
                    }
                }
            }
        }
        // For example, if groupLocation is missing, id was last set to R.id.groupLocation, and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
