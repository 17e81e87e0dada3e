/*
 * Binds a row holding a name text and a second view, for layouts whose root may be a
 * ConstraintLayout or a RelativeLayout. The int variant records which, and getRoot casts rootView
 * to match. bind fills the RelativeLayout form and tags it variant 2.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;

import androidx.viewbinding.ViewBinding;

public final class NameRowBinding implements ViewBinding {
    /**
     * 0 and 1 mean a ConstraintLayout root and other values a RelativeLayout root; a variant that
     * does not match the real root shows up only as a ClassCastException when a root getter runs.
     */
    public final int variant;

    public final ViewGroup rootView;

    public final View tvName;

    public final View view;

    @Override
    public final View getRoot() {
        // Variants 0 and 1 have a ConstraintLayout root, any other a RelativeLayout root.
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Both switch branches cast the same way, so this throws ClassCastException for any variant
     * whose root is not a ConstraintLayout, including a variant 2 row from bind.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public NameRowBinding(ViewGroup rootView, View tvName,
            View view, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tvName = tvName;
        this.view = view;
    }

    public static NameRowBinding bind(View rootView) {
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) z_2.C(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = z_2.C(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The text child is checked as an AppCompatTextView but stored as a plain View in
            // tvName, so callers must cast it back to set text.
            return new NameRowBinding((RelativeLayout) rootView, tvName, view, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
