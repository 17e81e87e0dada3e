/*
 * Pairs a ConstraintLayout root with one MaterialButton, reachable under two field names; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnVisitedPlacesView;

    /** btnVisitedPlacesView under the name the e-lock reject sheet uses (its OK button). */
    public final MaterialButton button;

    public ButtonBinding(ConstraintLayout rootView,
            MaterialButton btnVisitedPlacesView) {
        this.rootView = rootView;
        this.btnVisitedPlacesView = btnVisitedPlacesView;
        // Both fields refer to the one button, so a listener set through either applies to the
        // same view.
        this.button = btnVisitedPlacesView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
