package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * A zoom button plus a LinearLayout named expandedView. This class sets no visibility, so the
 * expanded state is up to the caller.
 */
public final class ButtonContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnZoomMap;

    public final LinearLayout expandedView;

    /** btnZoomMap under the name the feedback form uses (its next button). */
    public final MaterialButton button;

    /** expandedView under the name the feedback form uses (the panel its elements go in). */
    public final LinearLayout container;

    public ButtonContainerBinding(ConstraintLayout rootView,
            MaterialButton btnZoomMap, LinearLayout expandedView) {
        this.rootView = rootView;
        this.btnZoomMap = btnZoomMap;
        this.button = btnZoomMap;
        this.container = expandedView;
        this.expandedView = expandedView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
