/*
 * Binds the driver photos layout: a toolbar, the photo RecyclerView and the add and upload
 * buttons, under a LinearLayout root. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout, optionally adds it to the parent and hands the root to bind.
 * bind checks the four children in order, throws NullPointerException naming the first absent id,
 * and casts the root only after all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/** The driver photos screen (activity_driver_images): the photo grid with add and upload buttons. */
public final class ActivityDriverImagesBinding implements ViewBinding {
    /**
     * Layout root. bind casts it to LinearLayout, so a root of another type throws
     * ClassCastException there.
     */
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final RecyclerView rvImages;

    public final MaterialButton btnAddImage;

    public final MaterialButton btnUpload;

    public ActivityDriverImagesBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView rvImages, MaterialButton btnAddImage, MaterialButton btnUpload) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvImages = rvImages;
        this.btnAddImage = btnAddImage;
        this.btnUpload = btnUpload;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDriverImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDriverImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, because with true it would return parent
        // instead of the new view. The explicit addView below attaches it, and the new view goes
        // to bind.
        View root = inflater.inflate(R.layout.activity_driver_images, parent, false);
        if (attachToParent) {
            // Needs a non-null parent here; addView on null throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDriverImagesBinding bind(View rootView) {
        // Each check throws at the first absent view, so later ones are never looked up. If both
        // toolbar and btnUpload are missing, the exception names toolbar.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        RecyclerView rvImages = rootView.findViewById(R.id.rvImages);
        if (rvImages == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvImages)));
        }
        MaterialButton btnAddImage = rootView.findViewById(R.id.btnAddImage);
        if (btnAddImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnAddImage)));
        }
        MaterialButton btnUpload = rootView.findViewById(R.id.btnUpload);
        if (btnUpload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnUpload)));
        }
        return new ActivityDriverImagesBinding((LinearLayout) rootView, toolbar, rvImages, btnAddImage, btnUpload);
    }
}
