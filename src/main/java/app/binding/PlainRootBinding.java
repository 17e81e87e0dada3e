/*
 * Wraps a layout whose only bound view is its ConstraintLayout root; there are no child fields,
 * and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PlainRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
