/*
 * Holds typed references to the six views of the delivery layout, under its ScrollView root, so an
 * activity can use them without repeated lookups. Both inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * through missing. Only when all six are found is the root cast to ScrollView and the object
 * built. The fields are final and assigned once, so a binding stays tied to the view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_delivery.xml: the delivery screen: remarks, the signature with its remove icon, and submit
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class ActivityDeliveryBinding implements ViewBinding {
    /**
     * The same object getRoot returns. bind casts the inflated root to ScrollView, so a layout
     * whose root is another type fails there with a ClassCastException.
     */
    public final ScrollView root;

    public final AppCompatTextView tvDeliveryTitle;

    public final AppCompatEditText remarksInput;

    public final MaterialButton btnAddSignature;

    public final AppCompatImageView ivSignature;

    public final AppCompatImageView ivRemove;

    public final MaterialButton btnSubmit;

    public ActivityDeliveryBinding(ScrollView root, AppCompatTextView tvDeliveryTitle, AppCompatEditText remarksInput, MaterialButton btnAddSignature, AppCompatImageView ivSignature, AppCompatImageView ivRemove, MaterialButton btnSubmit) {
        this.root = root;
        this.tvDeliveryTitle = tvDeliveryTitle;
        this.remarksInput = remarksInput;
        this.btnAddSignature = btnAddSignature;
        this.ivSignature = ivSignature;
        this.ivRemove = ivRemove;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static ActivityDeliveryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; the attach flag stays
        // false. With true, inflate would return parent instead of the new root, and bind would
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_delivery, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view of the binding; a missing one throws naming its id. */
    public static ActivityDeliveryBinding bind(View rootView) {
        // Lookups run in this order, so when several views are absent the exception names the
        // first one, e.g. tvDeliveryTitle before btnSubmit.
        AppCompatTextView tvDeliveryTitle = rootView.findViewById(R.id.tvDeliveryTitle);
        if (tvDeliveryTitle == null) {
            throw missing(rootView, R.id.tvDeliveryTitle);
        }
        AppCompatEditText remarksInput = rootView.findViewById(R.id.remarksInput);
        if (remarksInput == null) {
            throw missing(rootView, R.id.remarksInput);
        }
        MaterialButton btnAddSignature = rootView.findViewById(R.id.btnAddSignature);
        if (btnAddSignature == null) {
            throw missing(rootView, R.id.btnAddSignature);
        }
        AppCompatImageView ivSignature = rootView.findViewById(R.id.ivSignature);
        if (ivSignature == null) {
            throw missing(rootView, R.id.ivSignature);
        }
        AppCompatImageView ivRemove = rootView.findViewById(R.id.ivRemove);
        if (ivRemove == null) {
            throw missing(rootView, R.id.ivRemove);
        }
        MaterialButton btnSubmit = rootView.findViewById(R.id.btnSubmit);
        if (btnSubmit == null) {
            throw missing(rootView, R.id.btnSubmit);
        }
        return new ActivityDeliveryBinding((ScrollView) rootView, tvDeliveryTitle, remarksInput, btnAddSignature, ivSignature, ivRemove, btnSubmit);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name of the id, so the message says
        // which layout entry is absent. An id unknown to these resources makes it throw
        // Resources.NotFoundException instead.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
