package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import e3.a_2;

/**
 * Root-only binding over a CoordinatorLayout. getRoot returns it unchanged.
 */
public final class CoordinatorBinding implements a_2 {
    public final CoordinatorLayout rootView;

    public CoordinatorBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @Override
    public final View a() {
        // Returns the CoordinatorLayout root.
        return rootView;
    }
}
