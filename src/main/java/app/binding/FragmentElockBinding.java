/*
 * Gathers the e-lock sheet's views into one object: inflate builds fragment_elock and passes its
 * root to bind. bind looks up nine views by id, stops at the first one that is absent, and
 * otherwise hands them all to the constructor. The one-argument inflate covers the case with no
 * parent. getRoot is typed as ConstraintLayout, so callers can use layout methods on it without a
 * cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** The e-lock sheet (fragment_elock): title, close button, the lock with its three pulse circles, the request message and the request button. */
public final class FragmentElockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final TextView tvTitle;

    public final ImageView ivFirstCircle;

    public final ImageView ivSecondCircle;

    public final ImageView ivThirdCircle;

    public final ImageView ivUnlock;

    public final TextView tvMessage;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to each view it references, so one
     * call shows or hides the whole set.
     */
    public final Group groupRequested;

    public final Button btnRequest;

    public FragmentElockBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvTitle, ImageView ivFirstCircle, ImageView ivSecondCircle, ImageView ivThirdCircle, ImageView ivUnlock, TextView tvMessage, Group groupRequested, Button btnRequest) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.ivFirstCircle = ivFirstCircle;
        this.ivSecondCircle = ivSecondCircle;
        this.ivThirdCircle = ivThirdCircle;
        this.ivUnlock = ivUnlock;
        this.tvMessage = tvMessage;
        this.groupRequested = groupRequested;
        this.btnRequest = btnRequest;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without layout parameters from a
     * parent and is never attached here.
     */
    public static FragmentElockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only used to build layout parameters for the root; when attachToParent is true the
     * root is added to parent by addView afterwards, so parent must then be non-null.
     */
    public static FragmentElockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_elock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is checked in the order the fields are declared, so when two views are missing the
     * message names the earlier one; for example, with both ivClose and btnRequest absent, the
     * error names ivClose.
     */
    public static FragmentElockBinding bind(View rootView) {
        ImageView ivClose = rootView.findViewById(R.id.ivClose);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivClose)));
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
        }
        ImageView ivFirstCircle = rootView.findViewById(R.id.ivFirstCircle);
        if (ivFirstCircle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivFirstCircle)));
        }
        ImageView ivSecondCircle = rootView.findViewById(R.id.ivSecondCircle);
        if (ivSecondCircle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSecondCircle)));
        }
        ImageView ivThirdCircle = rootView.findViewById(R.id.ivThirdCircle);
        if (ivThirdCircle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivThirdCircle)));
        }
        ImageView ivUnlock = rootView.findViewById(R.id.ivUnlock);
        if (ivUnlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivUnlock)));
        }
        TextView tvMessage = rootView.findViewById(R.id.tvMessage);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvMessage)));
        }
        Group groupRequested = rootView.findViewById(R.id.groupRequested);
        if (groupRequested == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.groupRequested)));
        }
        Button btnRequest = rootView.findViewById(R.id.btnRequest);
        if (btnRequest == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnRequest)));
        }
        // Reached only when all nine lookups gave non-null views; the cast of rootView to
        // ConstraintLayout throws ClassCastException if the layout's root is of another type.
        return new FragmentElockBinding((ConstraintLayout) rootView, ivClose, tvTitle, ivFirstCircle, ivSecondCircle, ivThirdCircle, ivUnlock, tvMessage, groupRequested, btnRequest);
    }
}
