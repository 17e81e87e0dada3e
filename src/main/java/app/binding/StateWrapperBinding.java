/*
 * Pairs a ConstraintLayout root with a nested StateHeaderBinding in nodataLayout, whose own
 * getRoot picks its root type from its variant.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StateWrapperBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final StateHeaderBinding nodataLayout;

    public StateWrapperBinding(ConstraintLayout rootView,
            StateHeaderBinding nodataLayout) {
        this.rootView = rootView;
        this.nodataLayout = nodataLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
