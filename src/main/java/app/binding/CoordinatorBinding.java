/*
 * Wraps a layout whose only bound view is its CoordinatorLayout root; there are no child fields,
 * and getRoot hands that root back.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public CoordinatorBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
