/*
 * Holds a ConstraintLayout root and the LinearLayout inside it, exposed as container; the
 * constructor stores both as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout container;

    public LinearListBinding(ConstraintLayout rootView,
            LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
