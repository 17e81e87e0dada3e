package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Binding of activity_search_location.xml: only its CoordinatorLayout root is kept. */
public final class CoordinatorBinding2 implements e3.a_2 {
    public final CoordinatorLayout rootView;

    public CoordinatorBinding2(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
