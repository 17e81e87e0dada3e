/*
 * Binds the full screen delivery image layout: the image view, back and download icons and a
 * progress bar under a ConstraintLayout root. inflate creates the layout, optionally attaches it
 * to a parent and passes the root to bind. bind looks each child up in order, throws through
 * missing with the resource name of the first one not found, and builds the binding only if all
 * four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/**
 * View binding of activity_full_screen_delivery_image.xml: one delivery image shown full screen, with back and download icons
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class ActivityFullScreenDeliveryImageBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts it to ConstraintLayout, so any other root type throws
     * ClassCastException.
     */
    public final ConstraintLayout root;

    public final AppCompatImageView ivFullScreen;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivDownload;

    public final ProgressBar pbFullScreen;

    public ActivityFullScreenDeliveryImageBinding(ConstraintLayout root, AppCompatImageView ivFullScreen, AppCompatImageView ivBack, AppCompatImageView ivDownload, ProgressBar pbFullScreen) {
        this.root = root;
        this.ivFullScreen = ivFullScreen;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.pbFullScreen = pbFullScreen;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityFullScreenDeliveryImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFullScreenDeliveryImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With the attach flag false, the inflater returns the new view itself, which is what bind
        // must search. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_full_screen_delivery_image, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view of the binding; a missing one throws naming its id. */
    public static ActivityFullScreenDeliveryImageBinding bind(View rootView) {
        // This order sets which id an exception names when several are missing: ivFullScreen is
        // reported before pbFullScreen.
        AppCompatImageView ivFullScreen = rootView.findViewById(R.id.ivFullScreen);
        if (ivFullScreen == null) {
            throw missing(rootView, R.id.ivFullScreen);
        }
        AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(rootView, R.id.ivBack);
        }
        AppCompatImageView ivDownload = rootView.findViewById(R.id.ivDownload);
        if (ivDownload == null) {
            throw missing(rootView, R.id.ivDownload);
        }
        ProgressBar pbFullScreen = rootView.findViewById(R.id.pbFullScreen);
        if (pbFullScreen == null) {
            throw missing(rootView, R.id.pbFullScreen);
        }
        return new ActivityFullScreenDeliveryImageBinding((ConstraintLayout) rootView, ivFullScreen, ivBack, ivDownload, pbFullScreen);
    }

    private static NullPointerException missing(View rootView, int id) {
        // Builds the exception but does not throw it, so each caller writes throw missing(...) and
        // the compiler sees that branch end.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
